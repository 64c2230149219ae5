/*
 * Binds the custom_template_list layout, whose root is a NativeAdView. bind finds AdImage, adBody,
 * cta and primary under the root by id. It exposes the root twice: as rootView through getRoot,
 * and as adViewLayout. Both inflate overloads pass through bind, so an absent id stops creation
 * with a NullPointerException naming it. No field is ever null in a returned binding.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for custom_template_list, the small native-ad row of the lists: the NativeAdView root and the asset views the adapters register on it.
 */
public final class CustomTemplateListBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView AdImage;

  @NonNull
  public final TextView adBody;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final NativeAdView adViewLayout;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final TextView primary;

  private CustomTemplateListBinding(@NonNull NativeAdView rootView, @NonNull MediaView AdImage, @NonNull TextView adBody, @NonNull NativeAdView adViewLayout, @NonNull AppCompatButton cta, @NonNull TextView primary) {
    this.rootView = rootView;
    this.AdImage = AdImage;
    this.adBody = adBody;
    this.adViewLayout = adViewLayout;
    this.cta = cta;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the template's root, which bind needs; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTemplateListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If both Ad_image and cta are missing, only Ad_image
      // appears in the exception.
      id = R.id.Ad_image;
      MediaView AdImage = ViewBindings.findChildViewById(rootView, id);
      if (AdImage == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // The root doubles as adViewLayout, so this cast and the one passed as rootView both require
      // a NativeAdView root.
      NativeAdView adViewLayout = (NativeAdView) rootView;

      return new CustomTemplateListBinding((NativeAdView) rootView, AdImage, adBody, adViewLayout, cta, primary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
