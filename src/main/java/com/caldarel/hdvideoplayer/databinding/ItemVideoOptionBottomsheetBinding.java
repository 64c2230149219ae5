/*
 * Abstract binding type for one bottom-sheet option item: it exposes the option's icon and label
 * views, which a concrete subclass supplies through the constructor. The static bind and inflate
 * methods pass R.layout.item_video_option_bottomsheet to the data-binding base, which builds the
 * concrete binding. Overloads without a component use DataBindingUtil's default one.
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

import com.caldarel.hdvideoplayer.R;

public abstract class ItemVideoOptionBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoOption;

  @NonNull
  public final TextView tvVideoOption;

  /**
   * Stores the two views as passed. The count of observable fields goes to the base, which uses it
   * to size its field tracking.
   */
  public ItemVideoOptionBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVideoOption, TextView tvVideoOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoOption = ivVideoOption;
    this.tvVideoOption = tvVideoOption;
  }

  public static ItemVideoOptionBottomsheetBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoOptionBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base decides which binding to build from the layout id, and view is expected to be that
    // layout's root.
    return (ItemVideoOptionBottomsheetBinding) bind(component, view, R.layout.item_video_option_bottomsheet);
  }

  @NonNull
  public static ItemVideoOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params come from no container.
    return (ItemVideoOptionBottomsheetBinding) inflateInternal(inflater, R.layout.item_video_option_bottomsheet, null, false, component);
  }

  @NonNull
  public static ItemVideoOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflater, and the view is attached to it only when
    // attachToRoot is true.
    return (ItemVideoOptionBottomsheetBinding) inflateInternal(inflater, R.layout.item_video_option_bottomsheet, root, attachToRoot, component);
  }
}
