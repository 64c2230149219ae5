/*
 * Creates a binding for the watch_history_fragment_item layout, which exposes no view fields and
 * holds no variables, so the root view is all it gives access to. Inflate overloads without a
 * component use DataBindingUtil's default, and all of them end in inflateInternal with this layout
 * id. The bind overloads wrap an existing view through the library's bind and cast the result.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for watch_history_fragment_item. It declares no variables, so it only exposes views.
 */
public abstract class WatchHistoryFragmentItemBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, the root and the local field count reach the
   * superclass.
   */
  public WatchHistoryFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passes no parent, so the root is created unattached and without parent layout parameters.
   */
  @NonNull
  public static WatchHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the item takes that container's layout parameters, and attachToRoot also adds
   * it to the container.
   */
  @NonNull
  public static WatchHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WatchHistoryFragmentItemBinding>inflateInternal(inflater, R.layout.watch_history_fragment_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WatchHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchHistoryFragmentItemBinding>inflateInternal(inflater, R.layout.watch_history_fragment_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static WatchHistoryFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchHistoryFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WatchHistoryFragmentItemBinding)bind(component, view, R.layout.watch_history_fragment_item);
  }
}
