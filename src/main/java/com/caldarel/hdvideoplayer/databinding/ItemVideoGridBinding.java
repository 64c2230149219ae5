/*
 * Abstract binding type for the grid video item: it exposes ten views of item_video_grid as public
 * final fields, which a concrete subclass fills through the constructor. The static bind and
 * inflate overloads pass the layout id to the data-binding base, which builds the concrete
 * binding. The overloads without a component use DataBindingUtil's default one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

public abstract class ItemVideoGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView mainImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView videoMenu;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final View view;

  /**
   * Stores the views exactly as given, with no lookup or null check, so the subclass has to pass
   * them in the declared parameter order.
   */
  public ItemVideoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView date, ImageView imageView, CardView mainImage, TextView name,
      TextView size, TextView time, ImageView videoMenu, ProgressBar videoProgressBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.date = date;
    this.imageView = imageView;
    this.mainImage = mainImage;
    this.name = name;
    this.size = size;
    this.time = time;
    this.videoMenu = videoMenu;
    this.videoProgressBar = videoProgressBar;
    this.view = view;
  }

  public static ItemVideoGridBinding bind(@NonNull View view) {
    // Fills in the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the binding from R.layout.item_video_grid, so view should be the root of that
    // layout.
    return (ItemVideoGridBinding) bind(component, view, R.layout.item_video_grid);
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent container.
    return (ItemVideoGridBinding) inflateInternal(inflater, R.layout.item_video_grid, null, false, component);
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params even when it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return (ItemVideoGridBinding) inflateInternal(inflater, R.layout.item_video_grid, root, attachToRoot, component);
  }
}
