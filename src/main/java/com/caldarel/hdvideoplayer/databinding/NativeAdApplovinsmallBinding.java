/*
 * Binds the inflated native_ad_applovinsmall layout, whose root is a ConstraintLayout, to ten
 * public final fields for its ad views: options container, advertiser, body and title text,
 * call-to-action button, icon and image views, close icon, and media and star-rating containers.
 * Callers go through either inflate overload or call bind directly on an existing tree; both paths
 * run bind, which looks up each child by ID in a fixed order and builds the instance only once all
 * are found. A missing ID ends in a NullPointerException naming the first one missed.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class NativeAdApplovinsmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a FrameLayout, so the layout element carrying this ID has to be one, or a subclass.
   */
  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final ImageView nativeClose;

  @NonNull
  public final FrameLayout starRatingView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called solely from bind, after every child lookup has produced a non-null view.
   */
  private NativeAdApplovinsmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull TextView advertiserTextView,
      @NonNull TextView bodyTextView, @NonNull Button ctaButton, @NonNull ImageView iconImageView,
      @NonNull ImageView imageView, @NonNull FrameLayout mediaViewContainer,
      @NonNull ImageView nativeClose, @NonNull FrameLayout starRatingView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.imageView = imageView;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeClose = nativeClose;
    this.starRatingView = starRatingView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdApplovinsmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters from a container and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdApplovinsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view is attached separately below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_applovinsmall, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root as the layout's own root, since letting the inflater
      // attach would make it return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdApplovinsmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup leaves it naming the failed view on a break; if both
      // icon_image_view and title_text_view are absent, icon_image_view is reported because it is
      // checked earlier.
      id = R.id.ad_options_view;
      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.advertiser_textView;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.nativeClose;
      ImageView nativeClose = ViewBindings.findChildViewById(rootView, id);
      if (nativeClose == null) {
        break missingId;
      }

      id = R.id.star_rating_view;
      // The lookup result is cast to FrameLayout on assignment, so a view of another type under
      // this ID throws a ClassCastException rather than being reported as missing.
      FrameLayout starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new NativeAdApplovinsmallBinding((ConstraintLayout) rootView, adOptionsView,
          advertiserTextView, bodyTextView, ctaButton, iconImageView, imageView, mediaViewContainer,
          nativeClose, starRatingView, titleTextView);
    }
    // getResourceName returns the package:type/entry form of the ID, for example
    // com.caldarel.hdvideoplayer:id/advertiser_textView, which becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
