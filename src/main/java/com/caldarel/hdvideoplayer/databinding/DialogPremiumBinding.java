/*
 * Binds the dialog_premium layout under a ConstraintLayout root. Ten child views of mixed types,
 * among them a LottieAnimationView and a nested ConstraintLayout, are found by id and stored in
 * public final fields. inflate produces the root and passes it to bind. bind checks the ids in a
 * set order and either returns a complete holder or throws for the first missing one. Every
 * reference is resolved once, at bind time.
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

import com.airbnb.lottie.LottieAnimationView;
import com.caldarel.hdvideoplayer.R;

public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView; the view with id cl_pro must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView clPro;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView ivCross;

  /**
   * Typed with the Lottie library's view class, so the layout's rewardAnim entry has to be that
   * view or a subclass.
   */
  @NonNull
  public final LottieAnimationView rewardAnim;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPro;

  /**
   * A ConstraintLayout, not a TextView; bind requires the tv_unlock view to be of that type.
   */
  @NonNull
  public final ConstraintLayout tvUnlock;

  @NonNull
  public final TextView tvWatchVideo;

  private DialogPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clPro,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imgCrown,
      @NonNull ImageView ivCross, @NonNull LottieAnimationView rewardAnim,
      @NonNull TextView tvPremium, @NonNull TextView tvPro, @NonNull ConstraintLayout tvUnlock,
      @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.clPro = clPro;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imgCrown = imgCrown;
    this.ivCross = ivCross;
    this.rewardAnim = rewardAnim;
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
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    // Requires a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ten lookups run in declaration order. For instance, if only rewardAnim is absent, the first
    // five succeed, id ends as R.id.rewardAnim, and tv_premium onward are skipped.
    missingId: {
      id = R.id.cl_pro;
      TextView clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rewardAnim;
      LottieAnimationView rewardAnim = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnim == null) {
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
      ConstraintLayout tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any other type throws ClassCastException.
      return new DialogPremiumBinding((ConstraintLayout) rootView, clPro, imageView14, imageView15,
          imgCrown, ivCross, rewardAnim, tvPremium, tvPro, tvUnlock, tvWatchVideo);
    }
    // Runs only after a break; id is the id of the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
