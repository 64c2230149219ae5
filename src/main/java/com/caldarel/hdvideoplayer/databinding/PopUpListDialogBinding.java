/*
 * Exposes typed references to the order-type image, the order-type label and the RecyclerView of
 * the pop_up_list_dialog layout, plus static factories that inflate that layout or attach to an
 * existing view. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.pop_up_list_dialog and cast the result.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldarel.hdvideoplayer.R;

public abstract class PopUpListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOrderType;

  @NonNull
  public final RecyclerView songsRecyclerView;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Stores views already found by the caller. The constructor arguments must follow this order,
   * which subclasses rely on when casting their bindings array.
   */
  public PopUpListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOrderType, RecyclerView songsRecyclerView, TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderType = imgOrderType;
    this.songsRecyclerView = songsRecyclerView;
    this.tvOrderType = tvOrderType;
  }

  public static PopUpListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUpListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopUpListDialogBinding)bind(component, view, R.layout.pop_up_list_dialog);
  }

  @Deprecated
  @NonNull
  public static PopUpListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; with a null root the view is returned
    // unattached.
    return (PopUpListDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_up_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return (PopUpListDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_up_list_dialog, null, false, component);
  }
}
