/*
 * Exposes next_repeat_layout as a binding whose only view is the root that ViewDataBinding keeps.
 * Each inflate overload and bind without a component forwards to the variant that takes one,
 * passing DataBindingUtil's default component. Those variants reach ViewDataBinding with the
 * next_repeat_layout id, which selects the binding class for this layout.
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
 * Data binding for next_repeat_layout. It declares no variables, so it only exposes views.
 */
public abstract class NextRepeatLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, because the layout observes no fields.
   */
  public NextRepeatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NextRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NextRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a null root only with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NextRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NextRepeatLayoutBinding>inflateInternal(inflater, R.layout.next_repeat_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NextRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NextRepeatLayoutBinding>inflateInternal(inflater, R.layout.next_repeat_layout, root, attachToRoot, component);
  }

  public static NextRepeatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextRepeatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of next_repeat_layout. A view from any other layout does not produce
    // this type, and the cast fails.
    return (NextRepeatLayoutBinding)bind(component, view, R.layout.next_repeat_layout);
  }
}
