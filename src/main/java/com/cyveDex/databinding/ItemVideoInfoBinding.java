/*
 * Declares the views of the video info item and three bindable variables: a DownloadTabListener, a
 * VideoInfo and a DetectedVideosTabViewModel. The views include the candidates list, the download
 * and watch areas, the title editor and the rename button. The setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters return the stored fields. Static
 * inflate and bind factories create or attach a binding for item_video_info, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.ui.component.dialog.DownloadTabListener;
import com.cyveDex.ui.main.home.CustomImageView;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel;

public abstract class ItemVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView candidatesList;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clWatch;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView sizeTextView;

  /**
   * This CustomImageView comes from the home UI package, not the util one used by the downloader
   * item binding.
   */
  @NonNull
  public final CustomImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView urlTextView;

  @NonNull
  public final EditText videoTitleEdit;

  @NonNull
  public final Button videoTitleRenameButton;

  /**
   * These protected fields hold the values for a subclass, and each stays null until its setter
   * assigns it.
   */
  @Bindable
  protected DownloadTabListener mDialogListener;

  @Bindable
  protected VideoInfo mVideoInfo;

  @Bindable
  protected DetectedVideosTabViewModel mViewModel;

  /**
   * Takes views already resolved by the subclass, in the same order as the fields, and keeps them
   * final.
   */
  public ItemVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView candidatesList, ConstraintLayout cl, ConstraintLayout clDownload,
      ConstraintLayout clMain, ConstraintLayout clWatch, TextView download, TextView sizeTextView,
      CustomImageView thumbnail, TextView title, TextView tvPreview, TextView tvSize,
      TextView typeTextView, TextView urlTextView, EditText videoTitleEdit,
      Button videoTitleRenameButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidatesList = candidatesList;
    this.cl = cl;
    this.clDownload = clDownload;
    this.clMain = clMain;
    this.clWatch = clWatch;
    this.download = download;
    this.sizeTextView = sizeTextView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.tvPreview = tvPreview;
    this.tvSize = tvSize;
    this.typeTextView = typeTextView;
    this.urlTextView = urlTextView;
    this.videoTitleEdit = videoTitleEdit;
    this.videoTitleRenameButton = videoTitleRenameButton;
  }

  /**
   * Abstract: how the value is stored and applied to the views is left to the subclass.
   */
  public abstract void setDialogListener(@Nullable DownloadTabListener dialogListener);

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  public abstract void setViewModel(@Nullable DetectedVideosTabViewModel viewModel);

  @Nullable
  public DownloadTabListener getDialogListener() {
    return mDialogListener;
  }

  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  @Nullable
  public DetectedVideosTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_video_info; with attachToRoot false the view is not added to root.
    return ViewDataBinding.<ItemVideoInfoBinding>inflateInternal(inflater, R.layout.item_video_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the binding's root view is returned detached.
    return ViewDataBinding.<ItemVideoInfoBinding>inflateInternal(inflater, R.layout.item_video_info, null, false, component);
  }

  public static ItemVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_info.
    return (ItemVideoInfoBinding)bind(component, view, R.layout.item_video_info);
  }
}
