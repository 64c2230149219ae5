/*
 * Inflates the fragment_onboarding_third layout and resolves eleven child views into public final
 * fields: a VideoView, an indicator ImageView, label, next and skip text views, and a NativeAdView
 * block with its media, notification text, bottom container, CTA button and headline. inflate
 * always finishes in bind. bind checks each id in turn and yields a binding whose fields are all
 * non-null, or throws naming the first absent view. The instance only keeps these references and
 * offers getRoot for the top ConstraintLayout.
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
 * The private constructor leaves bind as the only factory, which guarantees that the null checks
 * have run.
 */
public final class FragmentOnboardingThirdBinding implements ViewBinding {
  /**
   * bind casts the incoming root to this type, so the layout must start with a ConstraintLayout.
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
   * Every argument has been checked for null by bind before this runs.
   */
  private FragmentOnboardingThirdBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach gives a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attaching is left to
    // the addView below. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingThirdBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives the break and names the missing
    // view.
    int id;
    // Lookups run in a fixed order, and the first null breaks out. For example, if videoView is
    // the only absent child, all ten earlier lookups succeed and the message names videoView.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even with every child
      // present.
      return new FragmentOnboardingThirdBinding((ConstraintLayout) rootView, AdImage,
          adNotificationView, adViewLayout, bottomad, btnNext, cta, indicatorImg, label1, primary,
          skip, videoView);
    }
    // getResourceName yields the package:type/name string for the id, and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
