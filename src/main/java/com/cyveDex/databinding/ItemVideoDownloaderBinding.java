/*
 * Declares the views of the video downloader list item, its two bindable variables (a LocalVideo
 * and a VideoListener), and static inflate and bind factories for that layout. The setters are
 * abstract: a subclass stores each value and refreshes the views, while the getters here return
 * the stored fields. Each overload without a component delegates to one that passes
 * DataBindingUtil's default component.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveDex.R;
import com.cyveDex.data.local.model.LocalVideo;
import com.cyveDex.ui.component.adapter.VideoListener;
import com.cyveDex.util.CustomImageView;

public abstract class ItemVideoDownloaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ConstraintLayout itemTest;

  @NonNull
  public final CustomImageView ivThumbnail;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView status;

  /**
   * These fields are protected so the implementing subclass can write them in its setters and read
   * them when binding and handling clicks.
   */
  @Bindable
  protected LocalVideo mLocalVideo;

  @Bindable
  protected VideoListener mVideoListener;

  /**
   * Receives views that are already mapped and cast by the subclass, in this parameter order, and
   * keeps them final.
   */
  public ItemVideoDownloaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView filename, ConstraintLayout itemTest,
      CustomImageView ivThumbnail, ImageView menu, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.filename = filename;
    this.itemTest = itemTest;
    this.ivThumbnail = ivThumbnail;
    this.menu = menu;
    this.status = status;
  }

  public abstract void setLocalVideo(@Nullable LocalVideo localVideo);

  public abstract void setVideoListener(@Nullable VideoListener videoListener);

  @Nullable
  public LocalVideo getLocalVideo() {
    return mLocalVideo;
  }

  @Nullable
  public VideoListener getVideoListener() {
    return mVideoListener;
  }

  @NonNull
  public static ItemVideoDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_video_downloader into this binding type; with attachToRoot false the view is
    // not added to root.
    return ViewDataBinding.<ItemVideoDownloaderBinding>inflateInternal(inflater, R.layout.item_video_downloader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ItemVideoDownloaderBinding>inflateInternal(inflater, R.layout.item_video_downloader, null, false, component);
  }

  public static ItemVideoDownloaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDownloaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_downloader.
    return (ItemVideoDownloaderBinding)bind(component, view, R.layout.item_video_downloader);
  }
}
