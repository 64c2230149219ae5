/*
 * Declares the data-binding contract for a private-folder row: five typed child views plus one
 * bindable VideoEntity variable. The static inflate and bind methods fill in the default binding
 * component and delegate to ViewDataBinding, which creates the concrete binding for
 * R.layout.item_private_folder. setProperty is left abstract so that concrete class can store the
 * entity and schedule the rebind that writes its values into the views. getProperty returns the
 * last entity set, or null before any is set.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.data.local.VideoEntity;

public abstract class ItemPrivateFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView mainImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ImageView videoMenu;

  /**
   * Written through setProperty; getProperty reads it back without triggering any rebind.
   */
  @Bindable
  protected VideoEntity mProperty;

  public ItemPrivateFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardView mainImage, TextView time, TextView tvVideoTitle,
      ImageView videoMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mainImage = mainImage;
    this.time = time;
    this.tvVideoTitle = tvVideoTitle;
    this.videoMenu = videoMenu;
  }

  /**
   * Implementations store the value in mProperty and mark the binding dirty; null is accepted.
   */
  public abstract void setProperty(@Nullable VideoEntity property);

  @Nullable
  public VideoEntity getProperty() {
    return mProperty;
  }

  @NonNull
  public static ItemPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivateFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed to this class by the type
    // argument.
    return ViewDataBinding.<ItemPrivateFolderBinding>inflateInternal(inflater, R.layout.item_private_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrivateFolderBinding>inflateInternal(inflater, R.layout.item_private_folder, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrivateFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_private_folder, whose binding the
    // inner bind looks up by that layout ID.
    return (ItemPrivateFolderBinding)bind(component, view, R.layout.item_private_folder);
  }
}
