/*
 * Inflates the fragment_onboardingfive layout and binds six native-ad views (media, body text,
 * notification text, NativeAdView container, CTA button and headline) into public final fields.
 * Both inflate overloads route to bind, which tries each id in order. It builds the instance only
 * if none is missing, and otherwise throws with the first missing id's resource name.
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
 * Only bind creates instances, so every field is guaranteed non-null.
 */
public final class FragmentOnboardingfiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView AdImage5;

  @NonNull
  public final TextView adBody5;

  @NonNull
  public final TextView adNotificationView5;

  @NonNull
  public final NativeAdView adViewLayout5;

  @NonNull
  public final AppCompatButton cta5;

  @NonNull
  public final TextView primary5;

  private FragmentOnboardingfiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaView AdImage5, @NonNull TextView adBody5,
      @NonNull TextView adNotificationView5, @NonNull NativeAdView adViewLayout5,
      @NonNull AppCompatButton cta5, @NonNull TextView primary5) {
    // The binding holds references only; the views belong to the tree rooted at rootView.
    this.rootView = rootView;
    this.AdImage5 = AdImage5;
    this.adBody5 = adBody5;
    this.adNotificationView5 = adNotificationView5;
    this.adViewLayout5 = adViewLayout5;
    this.cta5 = cta5;
    this.primary5 = primary5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingfiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned on its own without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingfiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows parent for layout params and leaves attaching to the
    // next step. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboardingfive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingfiveBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so after a break id holds the failing one. If cta5 is
    // absent, the four ids before it resolve and the message names cta5.
    missingId: {
      id = R.id.Ad_image5;
      MediaView AdImage5 = ViewBindings.findChildViewById(rootView, id);
      if (AdImage5 == null) {
        break missingId;
      }

      id = R.id.ad_body5;
      TextView adBody5 = ViewBindings.findChildViewById(rootView, id);
      if (adBody5 == null) {
        break missingId;
      }

      id = R.id.ad_notification_view5;
      TextView adNotificationView5 = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView5 == null) {
        break missingId;
      }

      id = R.id.adViewLayout5;
      NativeAdView adViewLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout5 == null) {
        break missingId;
      }

      id = R.id.cta5;
      AppCompatButton cta5 = ViewBindings.findChildViewById(rootView, id);
      if (cta5 == null) {
        break missingId;
      }

      id = R.id.primary5;
      TextView primary5 = ViewBindings.findChildViewById(rootView, id);
      if (primary5 == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentOnboardingfiveBinding((ConstraintLayout) rootView, AdImage5, adBody5,
          adNotificationView5, adViewLayout5, cta5, primary5);
    }
    // Converts the failing id to its resource name for the exception text, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
