/*
 * Inflates the fragment_on_boarding_second layout and resolves eleven child views (a VideoView, an
 * indicator image, text and button controls, and the parts of a NativeAdView block) into public
 * final fields, alongside the root ConstraintLayout. Both inflate overloads end in bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up each id in a fixed order and
 * either returns an instance with every field filled or throws. No binding ever holds a null view.
 * The object keeps only view references and has no other state.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldarel.hdvideoplayer.R;

/**
 * Instances come only from bind because the constructor is private, so every field has passed
 * bind's null check before a caller sees it.
 */
public final class FragmentOnBoardingSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView AdImage;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final NativeAdView adViewLayout;

  @NonNull
  public final ConstraintLayout bottomad;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView skip;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so that bind, after checking each argument for null, is the single way to build an
   * instance.
   */
  private FragmentOnBoardingSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaView AdImage, @NonNull TextView adNotificationView,
      @NonNull NativeAdView adViewLayout, @NonNull ConstraintLayout bottomad,
      @NonNull TextView btnNext, @NonNull AppCompatButton cta, @NonNull ImageView indicatorImg,
      @NonNull TextView label1, @NonNull TextView primary, @NonNull TextView skip,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.AdImage = AdImage;
    this.adNotificationView = adNotificationView;
    this.adViewLayout = adViewLayout;
    this.bottomad = bottomad;
    this.btnNext = btnNext;
    this.cta = cta;
    this.indicatorImg = indicatorImg;
    this.label1 = label1;
    this.primary = primary;
    this.skip = skip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater supplies no container layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; the explicit addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_on_boarding_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Each step stores the id before looking it up and breaks on null, so the first missing view
    // in this order is the one reported. For example, if btn_next is absent, Ad_image through
    // bottomad succeed and id ends as R.id.btn_next.
    missingId: {
      id = R.id.Ad_image;
      MediaView AdImage = ViewBindings.findChildViewById(rootView, id);
      if (AdImage == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      NativeAdView adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.bottomad;
      ConstraintLayout bottomad = ViewBindings.findChildViewById(rootView, id);
      if (bottomad == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // eleven children were found.
      return new FragmentOnBoardingSecondBinding((ConstraintLayout) rootView, AdImage,
          adNotificationView, adViewLayout, bottomad, btnNext, cta, indicatorImg, label1, primary,
          skip, videoView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
