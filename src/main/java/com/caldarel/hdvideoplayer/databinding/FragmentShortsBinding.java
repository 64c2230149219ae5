/*
 * Binds fragment_shorts, whose views are a back image, a plain view under blurr, an instruction
 * text, a ViewPager2 under rv_video and a Lottie animation view under tutorial. Inflation always
 * ends in bind. bind resolves the five ids in that order and either returns the full binding or
 * throws an exception naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for fragment_shorts: the views its callers reach, each found by id.
 */
public final class FragmentShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View, so a view of any class under R.id.blurr passes the lookup.
   */
  @NonNull
  public final View blurr;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final ViewPager2 rvVideo;

  @NonNull
  public final LottieAnimationView tutorial;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentShortsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull View blurr, @NonNull TextView instruction, @NonNull ViewPager2 rvVideo, @NonNull LottieAnimationView tutorial) {
    this.rootView = rootView;
    this.back = back;
    this.blurr = blurr;
    this.instruction = instruction;
    this.rvVideo = rvVideo;
    this.tutorial = tutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent if one is given. The root is attached only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each miss breaks out with id holding that lookup's id. For example, a missing rv_video
    // leaves id at R.id.rv_video, and tutorial is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blurr;
      View blurr = ViewBindings.findChildViewById(rootView, id);
      if (blurr == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.rv_video;
      // The result must be a ViewPager2; otherwise the assignment throws ClassCastException
      // instead of breaking out.
      ViewPager2 rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tutorial;
      LottieAnimationView tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentShortsBinding((ConstraintLayout) rootView, back, blurr, instruction, rvVideo, tutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
