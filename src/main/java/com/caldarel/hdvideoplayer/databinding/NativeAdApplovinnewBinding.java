/*
 * Binds the inflated native_ad_applovinnew layout, a ConstraintLayout root holding ten ad views,
 * to public final fields: an options container, advertiser, body and title text, a call-to-action
 * button, icon and image views, a close icon, and media and star-rating containers. Both inflate
 * overloads route through bind, which resolves every child by ID in a fixed order before the
 * private constructor runs, so a returned binding has no null field. If any of the ten IDs is
 * absent, bind throws a NullPointerException naming the first one missed.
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

public final class NativeAdApplovinnewBinding implements ViewBinding {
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
   * Declared as a FrameLayout, so the element with this ID must be a FrameLayout or a subclass of
   * it.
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
   * Reached only from bind, after all ten lookups have returned non-null views.
   */
  private NativeAdApplovinnewBinding(@NonNull ConstraintLayout rootView,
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
  public static NativeAdApplovinnewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdApplovinnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout parameters; attachment is left to the next step,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_applovinnew, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the layout itself, which is
      // what bind must receive.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdApplovinnewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that failed; with
      // cta_button and nativeClose both absent, cta_button is reported because it is checked
      // first.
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
      // The generic lookup result is cast on assignment, so a view with this ID of a type other
      // than FrameLayout fails with a ClassCastException instead of returning null.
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
      FrameLayout starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout for this cast to succeed.
      return new NativeAdApplovinnewBinding((ConstraintLayout) rootView, adOptionsView,
          advertiserTextView, bodyTextView, ctaButton, iconImageView, imageView, mediaViewContainer,
          nativeClose, starRatingView, titleTextView);
    }
    // getResourceName turns the numeric ID into package:type/entry form, for example
    // com.caldarel.hdvideoplayer:id/star_rating_view, and that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
