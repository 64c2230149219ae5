/*
 * Holds direct references to the rewarded dialogue layout's views: an inner ConstraintLayout, an
 * image and four text labels. The inflate methods load the layout and pass its root to bind, which
 * resolves the six children in order and throws on the first one missing, so a returned binding
 * has every field set.
 */
package com.caldarel.hdvideoplayer.databinding;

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

import com.caldarel.hdvideoplayer.R;

public final class FragmentRewardedDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clPro;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvWatchVideo;

  private FragmentRewardedDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPro, @NonNull ImageView ivCross, @NonNull TextView tvPremium,
      @NonNull TextView tvPro, @NonNull TextView tvUnlock, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.clPro = clPro;
    this.ivCross = ivCross;
    this.tvPremium = tvPremium;
    this.tvPro = tvPro;
    this.tvUnlock = tvUnlock;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardedDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardedDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; attaching
    // afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewarded_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardedDialogueBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Layout ids here use underscores, such as cl_pro, while fields use camel case; if iv_cross is
    // missing, id holds R.id.iv_cross and the message ends with that entry name.
    missingId: {
      id = R.id.cl_pro;
      ConstraintLayout clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // Runs only when all six views exist; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentRewardedDialogueBinding((ConstraintLayout) rootView, clPro, ivCross,
          tvPremium, tvPro, tvUnlock, tvWatchVideo);
    }
    // The full resource name, package:type/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
