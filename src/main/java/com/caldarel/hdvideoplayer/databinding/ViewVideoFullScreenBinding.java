/*
 * Binds the full-screen video layout, which has a VideoView and the FrameLayout around it under a
 * LinearLayout root. inflate inflates R.layout.view_video_full_screen, attaches it to parent by
 * hand if asked, and passes the root to bind. bind looks for video_full and then videoViewWrapper,
 * and throws a NullPointerException naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class ViewVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoFull;

  @NonNull
  public final FrameLayout videoViewWrapper;

  /**
   * Private, so bind is the only way to build an instance, and only after both views are found.
   */
  private ViewVideoFullScreenBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoFull,
      @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.videoFull = videoFull;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the inflated layout itself and not parent.
    View root = inflater.inflate(R.layout.view_video_full_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoFullScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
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
      return new ViewVideoFullScreenBinding((LinearLayout) rootView, videoFull, videoViewWrapper);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
