/*
 * Declares the fifteen child views of the item_video layout for data binding, with no bindable
 * variables. All inflate and bind overloads route to the ViewDataBinding helpers with the
 * item_video layout id, using the default binding component unless a component is passed. A
 * concrete subclass supplies the constructor arguments from the inflated layout.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.utils.CustomImageView;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout durationlayout;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final ConstraintLayout mainImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView newtag;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final TextView sponsoredtext;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView videoMenu;

  @NonNull
  public final ProgressBar videoProgressBar;

  /**
   * Holds whatever child is mapped to this field as a plain View, so any view type fits.
   */
  @NonNull
  public final View view;

  /**
   * The subclass passes each view already resolved from the layout. This constructor only stores
   * them after the superclass has taken the component, root and local field count.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView date, ConstraintLayout durationlayout, Guideline guide1,
      CustomImageView imageView, ConstraintLayout mainImage, TextView name,
      AppCompatImageView newtag, TextView size, TextView sponsored, TextView sponsoredtext,
      TextView time, ImageView videoMenu, ProgressBar videoProgressBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.date = date;
    this.durationlayout = durationlayout;
    this.guide1 = guide1;
    this.imageView = imageView;
    this.mainImage = mainImage;
    this.name = name;
    this.newtag = newtag;
    this.size = size;
    this.sponsored = sponsored;
    this.sponsoredtext = sponsoredtext;
    this.time = time;
    this.videoMenu = videoMenu;
    this.videoProgressBar = videoProgressBar;
    this.view = view;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot, and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_video with a null root and no attaching, so the view starts detached and has
    // no parent layout parameters.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that can attach: root and attachToRoot are handed to inflateInternal
    // unchanged.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the item_video layout id, and the cast
    // throws ClassCastException if the result is another binding type.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
