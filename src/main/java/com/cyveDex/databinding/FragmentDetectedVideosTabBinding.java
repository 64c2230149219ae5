/*
 * Declares the typed handle onto the detected-videos tab layout. It holds four view references,
 * one bindable variable for a DetectedVideosTabViewModel and one for a DownloadTabListener, and
 * static factories. The factories create the handle either by inflating the layout or by binding a
 * view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_detected_videos_tab layout id. The setters are abstract,
 * so a subclass such as FragmentDetectedVideosTabBindingImpl supplies them and the work of pushing
 * view model data into the views.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.cyveDex.R;
import com.cyveDex.ui.component.dialog.DownloadTabListener;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel;

public abstract class FragmentDetectedVideosTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detectedVideosTabContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AppCompatImageView tvCancel;

  @NonNull
  public final RecyclerView videoInfoList;

  /**
   * Holds the view model last passed to setViewModel; the subclass reads it when rebinding, and
   * the getter returns it unchanged, null until it is set.
   */
  @Bindable
  protected DetectedVideosTabViewModel mViewModel;

  /**
   * Holds the listener last passed to setDialogListener; null until it is set.
   */
  @Bindable
  protected DownloadTabListener mDialogListener;

  /**
   * Receives views already located by the subclass constructor, so these fields stay fixed for the
   * binding's lifetime; _localFieldCount tells the base class how many observables the subclass
   * tracks.
   */
  public FragmentDetectedVideosTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detectedVideosTabContainer, MaterialTextView title, AppCompatImageView tvCancel,
      RecyclerView videoInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectedVideosTabContainer = detectedVideosTabContainer;
    this.title = title;
    this.tvCancel = tvCancel;
    this.videoInfoList = videoInfoList;
  }

  public abstract void setViewModel(@Nullable DetectedVideosTabViewModel viewModel);

  @Nullable
  public DetectedVideosTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialogListener(@Nullable DownloadTabListener dialogListener);

  @Nullable
  public DownloadTabListener getDialogListener() {
    return mDialogListener;
  }

  @NonNull
  public static FragmentDetectedVideosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectedVideosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetectedVideosTabBinding>inflateInternal(inflater, R.layout.fragment_detected_videos_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectedVideosTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetectedVideosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetectedVideosTabBinding>inflateInternal(inflater, R.layout.fragment_detected_videos_tab, null, false, component);
  }

  public static FragmentDetectedVideosTabBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_detected_videos_tab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectedVideosTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts the result to this type.
    return (FragmentDetectedVideosTabBinding)bind(component, view, R.layout.fragment_detected_videos_tab);
  }
}
