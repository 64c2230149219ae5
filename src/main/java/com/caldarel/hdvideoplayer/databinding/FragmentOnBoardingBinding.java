/*
 * Holds typed references to the views of the fragment_on_boarding layout: one set of native-ad
 * views, the next and skip texts, an indicator image, a label, a bottom ConstraintLayout and a
 * platform VideoView. Either inflate overload inflates that layout, may add the root to a parent,
 * and passes the root to bind. bind looks up eleven child views by ID, one after another, and
 * calls the private constructor only when all of them are present. The first ID not found makes
 * bind throw a NullPointerException naming that ID.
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
 * Instances exist only through bind, so each public field refers to a view that was found under
 * the root.
 */
public final class FragmentOnBoardingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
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

  /**
   * Bound as the platform VideoView, unlike the PlayerView in the fragment_on_boarding2 binding.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind after all eleven lookups have succeeded.
   */
  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root; attachToRoot false leaves
    // attaching to the lines below.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The checks run in the order written, so if cta and skip are both absent, cta is checked
      // first and is the ID reported.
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
      // A view with this ID that is not a VideoView or a subclass of it fails the cast Java adds
      // on assignment, throwing ClassCastException rather than the missing-view message.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, AdImage,
          adNotificationView, adViewLayout, bottomad, btnNext, cta, indicatorImg, label1, primary,
          skip, videoView);
    }
    // Only the first missing view in lookup order is named, for example "Missing required view
    // with ID: com.caldarel.hdvideoplayer:id/bottomad".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and reaches the caller of bind or inflate, with no binding
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
