/*
 * Binds the inflated native_ad_applovinsmall_new layout, rooted in a ConstraintLayout, to ten
 * public final fields for its ad views: options container, advertiser, body and title text,
 * call-to-action button, icon and image views, close icon, and media and star-rating containers.
 * Whether callers inflate or pass an existing tree, construction happens only in bind, which finds
 * each child by ID in a fixed order before calling the private constructor. Any absent ID produces
 * a NullPointerException that names the first missing view instead of a partly filled binding.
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

public final class NativeAdApplovinsmallNewBinding implements ViewBinding {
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
   * Declared as a FrameLayout, so the element with this ID in the layout must be a FrameLayout or
   * a subclass.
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
   * Invoked only by bind, once all ten child views have been found.
   */
  private NativeAdApplovinsmallNewBinding(@NonNull ConstraintLayout rootView,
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
  public static NativeAdApplovinsmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdApplovinsmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout parameters; attaching is a separate step below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_applovinsmall_new, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root as the inflated layout, which
      // bind expects rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdApplovinsmallNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Because id is updated before each lookup, a break leaves it naming the failed view; with
      // ad_options_view and media_view_container both absent, ad_options_view is the one reported
      // since it comes first.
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
      // The generic lookup is cast to FrameLayout on assignment, so a differently typed view under
      // this ID fails with a ClassCastException, not the missing-view error.
      FrameLayout starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout's root element has to be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new NativeAdApplovinsmallNewBinding((ConstraintLayout) rootView, adOptionsView,
          advertiserTextView, bodyTextView, ctaButton, iconImageView, imageView, mediaViewContainer,
          nativeClose, starRatingView, titleTextView);
    }
    // getResourceName produces the package:type/entry form, for example
    // com.caldarel.hdvideoplayer:id/body_text_view, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
