/*
 * Binds the video_site layout, a ConstraintLayout holding an icon ImageView and a title TextView.
 * Inflating or binding an existing root both end in bind, which fills the two final fields or
 * throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveDex.R;

public final class VideoSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoSiteIcon;

  @NonNull
  public final TextView videoSiteTitle;

  private VideoSiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView videoSiteIcon,
      @NonNull TextView videoSiteTitle) {
    this.rootView = rootView;
    this.videoSiteIcon = videoSiteIcon;
    this.videoSiteTitle = videoSiteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root, then attaches manually; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The icon is looked up before the title, so when both are absent the error names the icon's
    // id.
    missingId: {
      id = R.id.videoSiteIcon;
      ImageView videoSiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoSiteIcon == null) {
        break missingId;
      }

      id = R.id.videoSiteTitle;
      TextView videoSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSiteTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new VideoSiteBinding((ConstraintLayout) rootView, videoSiteIcon, videoSiteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
