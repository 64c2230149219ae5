/*
 * Declares the binding surface for the download_candidate_item layout: five view references and
 * four bindable values, namely a candidate string, a selected flag, a CandidateFormatListener and
 * a VideoInfo. The setters are abstract, so a subclass decides how each value reaches the views,
 * while the getters only return the protected fields. Every static inflate or bind call funnels
 * into ViewDataBinding with this layout id, using the default binding component when none is
 * given.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.ui.component.dialog.CandidateFormatListener;

public abstract class DownloadCandidateItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardItem;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass does not display this value; it is only forwarded with mVideoInfo to the listener
   * when the card is clicked.
   */
  @Bindable
  protected String mDownloadCandidate;

  /**
   * Boxed, so it can be null. The subclass unboxes it with safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsCandidateSelected;

  /**
   * May be null, in which case clicks on the card do nothing.
   */
  @Bindable
  protected CandidateFormatListener mListener;

  @Bindable
  protected VideoInfo mVideoInfo;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the subclass passes
   * 0.
   */
  public DownloadCandidateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardItem, LinearLayout ll, ImageView tick, TextView tvSize,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.ll = ll;
    this.tick = tick;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  public abstract void setDownloadCandidate(@Nullable String downloadCandidate);

  @Nullable
  public String getDownloadCandidate() {
    return mDownloadCandidate;
  }

  public abstract void setIsCandidateSelected(@Nullable Boolean isCandidateSelected);

  @Nullable
  public Boolean getIsCandidateSelected() {
    return mIsCandidateSelected;
  }

  public abstract void setListener(@Nullable CandidateFormatListener listener);

  @Nullable
  public CandidateFormatListener getListener() {
    return mListener;
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  @NonNull
  public static DownloadCandidateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component was set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadCandidateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadCandidateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component
  ) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (DownloadCandidateItemBinding)ViewDataBinding.<DownloadCandidateItemBinding>inflateInternal(inflater, R.layout.download_candidate_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DownloadCandidateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DownloadCandidateItemBinding)ViewDataBinding.<DownloadCandidateItemBinding>inflateInternal(inflater, R.layout.download_candidate_item, null, false, component);
  }

  public static DownloadCandidateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadCandidateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DownloadCandidateItemBinding)bind(component, view, R.layout.download_candidate_item);
  }
}
