/*
 * Holds typed references to the views of the native_ad_download layout, whose root is a
 * NativeAdView. Both inflate methods end in bind, which looks up seven child views by id and
 * throws if any is absent. Each view is found once and stored in a final field, so the fields
 * never change after construction.
 */
package com.cyveDex.databinding;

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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyveDex.R;

public final class NativeAdDownloadBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is typed as the ad view rather than a plain View.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout adMediaLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout roundedMedia;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private NativeAdDownloadBinding(@NonNull NativeAdView rootView, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull ConstraintLayout adMediaLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2,
      @NonNull FrameLayout roundedMedia) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adMediaLayout = adMediaLayout;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.roundedMedia = roundedMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root rather than the parent,
    // while still using the parent to resolve layout params. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id still set to the id that failed. Lookups run
    // in a fixed order, so when several views are absent only the first one in that order is
    // reported.
    missingId: {
      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_media_layout;
      ConstraintLayout adMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (adMediaLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.roundedMedia;
      FrameLayout roundedMedia = ViewBindings.findChildViewById(rootView, id);
      if (roundedMedia == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a NativeAdView.
      return new NativeAdDownloadBinding((NativeAdView) rootView, adCallToAction, adHeadline,
          adMedia, adMediaLayout, imageView, linearLayout2, roundedMedia);
    }
    // Turns the numeric id into its full resource name for the message, so an absent headline is
    // reported by its ad_headline entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
