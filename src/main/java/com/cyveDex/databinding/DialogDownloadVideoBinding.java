/*
 * Declares the typed binding for the dialog_download_video layout: six view references plus five
 * bindable variables, which subclasses set through the abstract setters and the getters return as
 * last stored. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, using DataBindingUtil's default component unless a component is
 * passed. The view fields are fixed once the constructor runs; the variables can be set or
 * replaced at any time after inflating.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.ui.component.dialog.DownloadDialogListener;
import com.cyveDex.ui.main.home.MainViewModel;

public abstract class DialogDownloadVideoBinding extends ViewDataBinding {
  @NonNull
  public final GridView candidatesList;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvPreview;

  @NonNull
  public final MaterialTextView tvPreviewForce;

  @NonNull
  public final TextInputEditText videoTitleEdit;

  @NonNull
  public final MaterialButton videoTitleRenameButton;

  /**
   * Listener that every click handler in the implementation calls; while null, all four clickable
   * views do nothing when tapped.
   */
  @Bindable
  protected DownloadDialogListener mDialogListener;

  /**
   * Source of the selected format pair read at click time; while null, preview and download clicks
   * do nothing.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Passed unchanged, possibly null, to the preview and download callbacks.
   */
  @Bindable
  protected VideoInfo mVideInfo;

  /**
   * Handed, possibly null, to every listener callback so the listener can act on the dialog.
   */
  @Bindable
  protected BottomSheetDialog mDialog;

  /**
   * Stored only; no click branch in the implementation reads it.
   */
  @Bindable
  protected String mTitle;

  public DialogDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView candidatesList, MaterialTextView tvCancel, MaterialTextView tvPreview,
      MaterialTextView tvPreviewForce, TextInputEditText videoTitleEdit,
      MaterialButton videoTitleRenameButton) {
    // _localFieldCount is how many observable fields the base class tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.candidatesList = candidatesList;
    this.tvCancel = tvCancel;
    this.tvPreview = tvPreview;
    this.tvPreviewForce = tvPreviewForce;
    this.videoTitleEdit = videoTitleEdit;
    this.videoTitleRenameButton = videoTitleRenameButton;
  }

  public abstract void setDialogListener(@Nullable DownloadDialogListener dialogListener);

  @Nullable
  public DownloadDialogListener getDialogListener() {
    return mDialogListener;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setVideInfo(@Nullable VideoInfo videInfo);

  @Nullable
  public VideoInfo getVideInfo() {
    return mVideInfo;
  }

  public abstract void setDialog(@Nullable BottomSheetDialog dialog);

  @Nullable
  public BottomSheetDialog getDialog() {
    return mDialog;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as the deprecated overload with null and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the returned binding's root is
    // the layout's own root view.
    return ViewDataBinding.<DialogDownloadVideoBinding>inflateInternal(inflater, R.layout.dialog_download_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadVideoBinding>inflateInternal(inflater, R.layout.dialog_download_video, null, false, component);
  }

  /**
   * The view passed in should be the root of a dialog_download_video layout, since the binding is
   * looked up and built for that layout id.
   */
  public static DialogDownloadVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding returned for this layout id to this type.
    return (DialogDownloadVideoBinding)bind(component, view, R.layout.dialog_download_video);
  }
}
