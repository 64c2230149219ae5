/*
 * Exposes the HD and SD rows of the youtube_quality_dialoge layout and their two icons as final
 * fields. They are reached either by inflating the layout or by binding a view already inflated
 * from it. Inflate overloads without a component fill in DataBindingUtil's default and end in
 * inflateInternal with this layout id. The bind overloads end in the library's bind and cast its
 * result.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

/**
 * Data binding for youtube_quality_dialoge. It declares no variables, so it only exposes views.
 */
public abstract class YoutubeQualityDialogeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hdQuality;

  @NonNull
  public final ImageView ivHdQuality;

  @NonNull
  public final ImageView ivSdQuality;

  @NonNull
  public final ConstraintLayout sdQuality;

  /**
   * The fields are set once, in parameter order. The two ConstraintLayouts share a type, and so do
   * the two ImageViews. Swapping hdQuality with sdQuality, or ivHdQuality with ivSdQuality, in a
   * call would therefore still compile.
   */
  public YoutubeQualityDialogeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout hdQuality, ImageView ivHdQuality, ImageView ivSdQuality, ConstraintLayout sdQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hdQuality = hdQuality;
    this.ivHdQuality = ivHdQuality;
    this.ivSdQuality = ivSdQuality;
    this.sdQuality = sdQuality;
  }

  /**
   * Uses no parent, so the layout's root is left unattached.
   */
  @NonNull
  public static YoutubeQualityDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout parameters, and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static YoutubeQualityDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoutubeQualityDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YoutubeQualityDialogeBinding>inflateInternal(inflater, R.layout.youtube_quality_dialoge, null, false, component);
  }

  @Deprecated
  @NonNull
  public static YoutubeQualityDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YoutubeQualityDialogeBinding>inflateInternal(inflater, R.layout.youtube_quality_dialoge, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static YoutubeQualityDialogeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoutubeQualityDialogeBinding bind(@NonNull View view, @Nullable Object component) {
    return (YoutubeQualityDialogeBinding)bind(component, view, R.layout.youtube_quality_dialoge);
  }
}
