/*
 * Holds typed references to the views of the fragment_on_boarding2 layout. The layout repeats one
 * set of native-ad views three times, with no suffix, a 2 suffix and a 3 suffix: a MediaView,
 * body, notification and headline TextViews, a NativeAdView and an AppCompatButton. Next to these
 * sets are the navigation views, an indicator image, a label, a ConstraintLayout and a media3
 * PlayerView. Either inflate overload inflates the layout, may add the root to a parent, and calls
 * bind. bind looks up 24 child views in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException that names the first ID it could not
 * find.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldarel.hdvideoplayer.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is set and
 * never changes.
 */
public final class FragmentOnBoarding2Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalized field name comes from the Ad_image ID. AdImage2 and AdImage3 follow the same
   * rule with Ad_image2 and Ad_image3.
   */
  @NonNull
  public final MediaView AdImage;

  @NonNull
  public final MediaView AdImage2;

  @NonNull
  public final MediaView AdImage3;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adBody2;

  @NonNull
  public final TextView adBody3;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final TextView adNotificationView2;

  @NonNull
  public final TextView adNotificationView3;

  /**
   * adViewLayout, adViewLayout2 and adViewLayout3 are separate NativeAdView instances, one for
   * each suffixed set of views.
   */
  @NonNull
  public final NativeAdView adViewLayout;

  @NonNull
  public final NativeAdView adViewLayout2;

  @NonNull
  public final NativeAdView adViewLayout3;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final AppCompatButton cta2;

  @NonNull
  public final AppCompatButton cta3;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView primary2;

  @NonNull
  public final TextView primary3;

  @NonNull
  public final TextView skip;

  /**
   * Bound as a media3 PlayerView, whereas the fragment_on_boarding binding types its videoView as
   * the platform VideoView.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Only bind calls this, and only once all 24 lookups have returned non-null views. The arguments
   * must stay in the same order as the parameter list, since many of them share a type and a swap
   * would still compile.
   */
  private FragmentOnBoarding2Binding(@NonNull ConstraintLayout rootView, @NonNull MediaView AdImage,
      @NonNull MediaView AdImage2, @NonNull MediaView AdImage3, @NonNull TextView adBody,
      @NonNull TextView adBody2, @NonNull TextView adBody3, @NonNull TextView adNotificationView,
      @NonNull TextView adNotificationView2, @NonNull TextView adNotificationView3,
      @NonNull NativeAdView adViewLayout, @NonNull NativeAdView adViewLayout2,
      @NonNull NativeAdView adViewLayout3, @NonNull TextView btnNext,
      @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatButton cta,
      @NonNull AppCompatButton cta2, @NonNull AppCompatButton cta3,
      @NonNull ImageView indicatorImg, @NonNull TextView label1, @NonNull TextView primary,
      @NonNull TextView primary2, @NonNull TextView primary3, @NonNull TextView skip,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.AdImage = AdImage;
    this.AdImage2 = AdImage2;
    this.AdImage3 = AdImage3;
    this.adBody = adBody;
    this.adBody2 = adBody2;
    this.adBody3 = adBody3;
    this.adNotificationView = adNotificationView;
    this.adNotificationView2 = adNotificationView2;
    this.adNotificationView3 = adNotificationView3;
    this.adViewLayout = adViewLayout;
    this.adViewLayout2 = adViewLayout2;
    this.adViewLayout3 = adViewLayout3;
    this.btnNext = btnNext;
    this.constraintLayout5 = constraintLayout5;
    this.cta = cta;
    this.cta2 = cta2;
    this.cta3 = cta3;
    this.indicatorImg = indicatorImg;
    this.label1 = label1;
    this.primary = primary;
    this.primary2 = primary2;
    this.primary3 = primary3;
    this.skip = skip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent layout params, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false, so attaching is left to the next lines.
    View root = inflater.inflate(R.layout.fragment_on_boarding2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding2Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run through the three images, then the three bodies, and so on by kind, not set by
      // set. So if ad_body and cta3 are both absent, ad_body is checked first and is the one
      // reported.
      id = R.id.Ad_image;
      MediaView AdImage = ViewBindings.findChildViewById(rootView, id);
      if (AdImage == null) {
        break missingId;
      }

      id = R.id.Ad_image2;
      MediaView AdImage2 = ViewBindings.findChildViewById(rootView, id);
      if (AdImage2 == null) {
        break missingId;
      }

      id = R.id.Ad_image3;
      MediaView AdImage3 = ViewBindings.findChildViewById(rootView, id);
      if (AdImage3 == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_body2;
      TextView adBody2 = ViewBindings.findChildViewById(rootView, id);
      if (adBody2 == null) {
        break missingId;
      }

      id = R.id.ad_body3;
      TextView adBody3 = ViewBindings.findChildViewById(rootView, id);
      if (adBody3 == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.ad_notification_view2;
      TextView adNotificationView2 = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView2 == null) {
        break missingId;
      }

      id = R.id.ad_notification_view3;
      TextView adNotificationView3 = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView3 == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      NativeAdView adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.adViewLayout2;
      NativeAdView adViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout2 == null) {
        break missingId;
      }

      id = R.id.adViewLayout3;
      NativeAdView adViewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout3 == null) {
        break missingId;
      }

      // Each lookup result is assigned to a declared type, and Java adds a cast there. A view that
      // exists but has another type makes that cast throw ClassCastException instead of reaching
      // the missing-view message; btn_next, for example, must be a TextView or a subclass of it.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cta2;
      AppCompatButton cta2 = ViewBindings.findChildViewById(rootView, id);
      if (cta2 == null) {
        break missingId;
      }

      id = R.id.cta3;
      AppCompatButton cta3 = ViewBindings.findChildViewById(rootView, id);
      if (cta3 == null) {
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

      id = R.id.primary2;
      TextView primary2 = ViewBindings.findChildViewById(rootView, id);
      if (primary2 == null) {
        break missingId;
      }

      id = R.id.primary3;
      TextView primary3 = ViewBindings.findChildViewById(rootView, id);
      if (primary3 == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentOnBoarding2Binding((ConstraintLayout) rootView, AdImage, AdImage2,
          AdImage3, adBody, adBody2, adBody3, adNotificationView, adNotificationView2,
          adNotificationView3, adViewLayout, adViewLayout2, adViewLayout3, btnNext, constraintLayout5,
          cta, cta2, cta3, indicatorImg, label1, primary, primary2, primary3, skip, videoView);
    }
    // The name has the form package:type/entry. For example, a missing ad_body2 gives "Missing
    // required view with ID: com.caldarel.hdvideoplayer:id/ad_body2".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it; it
    // reaches whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
