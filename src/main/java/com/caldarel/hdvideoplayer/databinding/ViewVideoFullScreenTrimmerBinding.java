/*
 * Binds the full-screen trimmer layout: three AppCompatButtons, a VideoView and its FrameLayout
 * wrapper under a LinearLayout root. Both inflate overloads inflate
 * R.layout.view_video_full_screen_trimmer and then hand the root to bind. bind looks up the five
 * views in a fixed order and creates the binding only when each one is found. Otherwise it throws
 * a NullPointerException naming the first missing id. Instances come only from bind, since the
 * constructor is private.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class ViewVideoFullScreenTrimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnRedit;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final VideoView videoFull;

  @NonNull
  public final FrameLayout videoViewWrapper;

  /**
   * Receives views that bind has already checked for null.
   */
  private ViewVideoFullScreenTrimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnHome, @NonNull AppCompatButton btnRedit,
      @NonNull AppCompatButton btnShare, @NonNull VideoView videoFull,
      @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnRedit = btnRedit;
    this.btnShare = btnShare;
    this.videoFull = videoFull;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoFullScreenTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoFullScreenTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root view, which bind needs;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.view_video_full_screen_trimmer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoFullScreenTrimmerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Checks run in the order btnHome, btnRedit, btnShare, video_full, videoViewWrapper. Example:
    // if both btnShare and video_full are absent, the message names btnShare.
    missingId: {
      id = R.id.btnHome;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnRedit;
      AppCompatButton btnRedit = ViewBindings.findChildViewById(rootView, id);
      if (btnRedit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.video_full;
      VideoView videoFull = ViewBindings.findChildViewById(rootView, id);
      if (videoFull == null) {
        break missingId;
      }

      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewVideoFullScreenTrimmerBinding((LinearLayout) rootView, btnHome, btnRedit,
          btnShare, videoFull, videoViewWrapper);
    }
    // id holds the id of the lookup that broke out; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
