/*
 * Exposes item_video_stream_history as a binding with no view fields of its own, only the root
 * that ViewDataBinding holds. The inflate overloads without a component pass DataBindingUtil's
 * default component to the ones that take one, and those inflate the layout id through
 * ViewDataBinding. bind follows the same path for a view that was already inflated.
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
 * Data binding for item_video_stream_history. It declares no variables, so it only exposes views.
 */
public abstract class ItemVideoStreamHistoryBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  public ItemVideoStreamHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideoStreamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the returned binding's root has already been added to root.
   */
  @NonNull
  public static ItemVideoStreamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoStreamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoStreamHistoryBinding>inflateInternal(inflater, R.layout.item_video_stream_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoStreamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoStreamHistoryBinding>inflateInternal(inflater, R.layout.item_video_stream_history, root, attachToRoot, component);
  }

  public static ItemVideoStreamHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoStreamHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_video_stream_history. The lookup is keyed by that layout
    // id and the result is cast to this type.
    return (ItemVideoStreamHistoryBinding)bind(component, view, R.layout.item_video_stream_history);
  }
}
