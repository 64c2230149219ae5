/*
 * Holds typed references to the views of a video list item and the static factories that produce
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.videos_found_item. Every bind overload ends in the static ViewDataBinding bind call
 * with that same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * constructor only stores the twelve views it is handed, so a concrete subclass must find them in
 * the inflated tree and pass them in.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;
import com.caldarel.hdvideoplayer.utils.CustomButton;

public abstract class VideosFoundItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox videoFoundCheck;

  @NonNull
  public final CustomButton videoFoundDelete;

  @NonNull
  public final Barrier videoFoundDetailsBarrier;

  @NonNull
  public final CustomButton videoFoundDetailsBtn;

  @NonNull
  public final AppCompatTextView videoFoundDetailsText;

  @NonNull
  public final CustomButton videoFoundDownload;

  @NonNull
  public final ConstraintLayout videoFoundExpand;

  @NonNull
  public final TextView videoFoundExt;

  @NonNull
  public final ProgressBar videoFoundExtractDetailsProgress;

  @NonNull
  public final TextView videoFoundName;

  @NonNull
  public final CustomButton videoFoundRename;

  @NonNull
  public final TextView videoFoundSize;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. VideosFoundItemBindingImpl passes 0 here.
   */
  public VideosFoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox videoFoundCheck, CustomButton videoFoundDelete, Barrier videoFoundDetailsBarrier,
      CustomButton videoFoundDetailsBtn, AppCompatTextView videoFoundDetailsText,
      CustomButton videoFoundDownload, ConstraintLayout videoFoundExpand, TextView videoFoundExt,
      ProgressBar videoFoundExtractDetailsProgress, TextView videoFoundName,
      CustomButton videoFoundRename, TextView videoFoundSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoFoundCheck = videoFoundCheck;
    this.videoFoundDelete = videoFoundDelete;
    this.videoFoundDetailsBarrier = videoFoundDetailsBarrier;
    this.videoFoundDetailsBtn = videoFoundDetailsBtn;
    this.videoFoundDetailsText = videoFoundDetailsText;
    this.videoFoundDownload = videoFoundDownload;
    this.videoFoundExpand = videoFoundExpand;
    this.videoFoundExt = videoFoundExt;
    this.videoFoundExtractDetailsProgress = videoFoundExtractDetailsProgress;
    this.videoFoundName = videoFoundName;
    this.videoFoundRename = videoFoundRename;
    this.videoFoundSize = videoFoundSize;
  }

  /**
   * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static VideosFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideosFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.videos_found_item under root and returns the binding. The
    // explicit type argument gives it this class as its return type.
    return ViewDataBinding.<VideosFoundItemBinding>inflateInternal(inflater, R.layout.videos_found_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, by way of the two-argument overload.
   */
  @NonNull
  public static VideosFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideosFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view without a parent, so the
    // caller must add it to a container.
    return ViewDataBinding.<VideosFoundItemBinding>inflateInternal(inflater, R.layout.videos_found_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static VideosFoundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosFoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding for the layout id. The cast
    // assumes the view was inflated from R.layout.videos_found_item.
    return (VideosFoundItemBinding)bind(component, view, R.layout.videos_found_item);
  }
}
