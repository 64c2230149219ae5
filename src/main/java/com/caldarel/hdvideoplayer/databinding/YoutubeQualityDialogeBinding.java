package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for youtube_quality_dialoge: the views its callers reach, each found by id.
 */
public final class YoutubeQualityDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hdQuality;

  @NonNull
  public final ImageView ivHdQuality;

  @NonNull
  public final ImageView ivSdQuality;

  @NonNull
  public final ConstraintLayout sdQuality;

  private YoutubeQualityDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout hdQuality, @NonNull ImageView ivHdQuality, @NonNull ImageView ivSdQuality, @NonNull ConstraintLayout sdQuality) {
    this.rootView = rootView;
    this.hdQuality = hdQuality;
    this.ivHdQuality = ivHdQuality;
    this.ivSdQuality = ivSdQuality;
    this.sdQuality = sdQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeQualityDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeQualityDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.youtube_quality_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeQualityDialogeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hdQuality;
      ConstraintLayout hdQuality = ViewBindings.findChildViewById(rootView, id);
      if (hdQuality == null) {
        break missingId;
      }

      id = R.id.ivHdQuality;
      ImageView ivHdQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivHdQuality == null) {
        break missingId;
      }

      id = R.id.ivSdQuality;
      ImageView ivSdQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivSdQuality == null) {
        break missingId;
      }

      id = R.id.sdQuality;
      ConstraintLayout sdQuality = ViewBindings.findChildViewById(rootView, id);
      if (sdQuality == null) {
        break missingId;
      }

      return new YoutubeQualityDialogeBinding((ConstraintLayout) rootView, hdQuality, ivHdQuality, ivSdQuality, sdQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
