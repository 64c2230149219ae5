/*
 * Exposes the seven views of video_qualities_bottomsheet as final fields: two LinearLayouts named
 * loadingLayout and contentLayout, a ShimmerFrameLayout, thumbnail and text views, and a download
 * Button. Instances come from the static inflate and bind overloads. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.video_qualities_bottomsheet. The subclass fills the fields once
 * through the constructor.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for video_qualities_bottomsheet. It declares no variables, so it only exposes views.
 */
public abstract class VideoQualitiesBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores each view under its parameter name; contentLayout and loadingLayout share a type, as do
   * sizeView and titleView, so the argument order is all that keeps them apart.
   */
  public VideoQualitiesBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, Button downloadButton, LinearLayout loadingLayout, ShimmerFrameLayout shimmerView, TextView sizeView, ImageView thumbnailView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.downloadButton = downloadButton;
    this.loadingLayout = loadingLayout;
    this.shimmerView = shimmerView;
    this.sizeView = sizeView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  @NonNull
  public static VideoQualitiesBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoQualitiesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualitiesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoQualitiesBottomsheetBinding>inflateInternal(inflater, R.layout.video_qualities_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VideoQualitiesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoQualitiesBottomsheetBinding>inflateInternal(inflater, R.layout.video_qualities_bottomsheet, root, attachToRoot, component);
  }

  public static VideoQualitiesBottomsheetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used, as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoQualitiesBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoQualitiesBottomsheetBinding)bind(component, view, R.layout.video_qualities_bottomsheet);
  }
}
