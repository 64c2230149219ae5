/*
 * Inflates the fragment_onboarding_fourth layout and binds six views that make up a native ad
 * block (media view, body, notification label, NativeAdView container, call-to-action button and
 * headline text) to public final fields. The two inflate overloads converge on bind, which checks
 * each id in a fixed order. It returns a complete instance only when all six are present, and
 * otherwise throws naming the first missing one.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Callers receive instances only through bind, so no field is ever null.
 */
public final class FragmentOnboardingFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView AdImage4;

  @NonNull
  public final TextView adBody4;

  @NonNull
  public final TextView adNotificationView4;

  @NonNull
  public final NativeAdView adViewLayout4;

  @NonNull
  public final AppCompatButton cta4;

  @NonNull
  public final TextView primary4;

  private FragmentOnboardingFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaView AdImage4, @NonNull TextView adBody4,
      @NonNull TextView adNotificationView4, @NonNull NativeAdView adViewLayout4,
      @NonNull AppCompatButton cta4, @NonNull TextView primary4) {
    // Stores references only; the views stay owned by the inflated tree under rootView.
    this.rootView = rootView;
    this.AdImage4 = AdImage4;
    this.adBody4 = adBody4;
    this.adNotificationView4 = adNotificationView4;
    this.adViewLayout4 = adViewLayout4;
    this.cta4 = cta4;
    this.primary4 = primary4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still provides the root's
    // layout params. attachToParent set to true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFourthBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means that, after a break, id identifies the failing view.
    // If ad_body4 is missing, only Ad_image4 has been found and the message names ad_body4.
    missingId: {
      id = R.id.Ad_image4;
      MediaView AdImage4 = ViewBindings.findChildViewById(rootView, id);
      if (AdImage4 == null) {
        break missingId;
      }

      id = R.id.ad_body4;
      TextView adBody4 = ViewBindings.findChildViewById(rootView, id);
      if (adBody4 == null) {
        break missingId;
      }

      id = R.id.ad_notification_view4;
      TextView adNotificationView4 = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView4 == null) {
        break missingId;
      }

      id = R.id.adViewLayout4;
      NativeAdView adViewLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout4 == null) {
        break missingId;
      }

      id = R.id.cta4;
      AppCompatButton cta4 = ViewBindings.findChildViewById(rootView, id);
      if (cta4 == null) {
        break missingId;
      }

      id = R.id.primary4;
      TextView primary4 = ViewBindings.findChildViewById(rootView, id);
      if (primary4 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new FragmentOnboardingFourthBinding((ConstraintLayout) rootView, AdImage4, adBody4,
          adNotificationView4, adViewLayout4, cta4, primary4);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
