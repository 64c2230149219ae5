/*
 * Binds the custom_template_large_list layout, whose root is itself a NativeAdView. bind finds the
 * app icon, body, call-to-action button, headline and media views by id. It then reuses the root
 * as the nativeadview field instead of looking it up. Every inflate path ends in bind, so either
 * all fields are filled or creation fails with a NullPointerException. That exception names the
 * first missing id, checked in the order icon, body, button, headline, media.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for custom_template_large_list, the large native-ad row of the lists: the NativeAdView root and the asset views the adapters register on it.
 */
public final class CustomTemplateLargeListBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Refers to the same object as rootView and getRoot, so a change made through either one affects
   * the single NativeAdView.
   */
  @NonNull
  public final NativeAdView nativeadview;

  private CustomTemplateLargeListBinding(@NonNull NativeAdView rootView, @NonNull AppCompatImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull NativeAdView nativeadview) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeadview = nativeadview;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTemplateLargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTemplateLargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, inflate returns the inflated root itself, which bind casts;
    // attaching to parent happens afterwards.
    View root = inflater.inflate(R.layout.custom_template_large_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTemplateLargeListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id keeps the last id tried, so breaking out names exactly the view that was absent. Views
    // found before it are discarded.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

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

      // The root is not searched for. A root that is not a NativeAdView fails this cast with a
      // ClassCastException, even after all five lookups have passed.
      NativeAdView nativeadview = (NativeAdView) rootView;

      return new CustomTemplateLargeListBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, nativeadview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
