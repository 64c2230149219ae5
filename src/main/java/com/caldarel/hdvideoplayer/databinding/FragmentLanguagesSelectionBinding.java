/*
 * Binds fragment_languages_selection, which pairs a language RecyclerView (rvLanguage) with native
 * ad views. These are a NativeAdView, its MediaView, body and primary text views, a cta button and
 * a nested ConstraintLayout, bottomad. Both inflate overloads lead into bind, which checks ten ids
 * in a fixed order and builds the binding only when all of them resolve. The binding keeps no
 * state beyond these final view references, and each bind call returns a new instance for the
 * given root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for fragment_languages_selection: the views its callers reach, each found by id.
 */
public final class FragmentLanguagesSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView AdImage;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final NativeAdView adViewLayout;

  /**
   * A nested ConstraintLayout, separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomad;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView textView19;

  /**
   * Declared as ImageView, so the view under R.id.textView20 must be an ImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView20;

  /**
   * Private constructor; bind has already null-checked all eleven arguments.
   */
  private FragmentLanguagesSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView AdImage, @NonNull TextView adBody, @NonNull NativeAdView adViewLayout, @NonNull ConstraintLayout bottomad, @NonNull AppCompatButton cta, @NonNull ImageView imageView9, @NonNull TextView primary, @NonNull RecyclerView rvLanguage, @NonNull TextView textView19, @NonNull ImageView textView20) {
    this.rootView = rootView;
    this.AdImage = AdImage;
    this.adBody = adBody;
    this.adViewLayout = adViewLayout;
    this.bottomad = bottomad;
    this.cta = cta;
    this.imageView9 = imageView9;
    this.primary = primary;
    this.rvLanguage = rvLanguage;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. When attachToParent is true, addView attaches the
    // root, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_languages_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order Ad_image, ad_body, adViewLayout, bottomad, cta, imageView9,
    // primary, rvLanguage, textView19, textView20, and the first null stops the search with id
    // pointing at it. Example: if rvLanguage is absent, seven views are already found, id is
    // R.id.rvLanguage, and textView19 and textView20 are never looked up.
    missingId: {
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

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      ImageView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentLanguagesSelectionBinding((ConstraintLayout) rootView, AdImage, adBody, adViewLayout, bottomad, cta, imageView9, primary, rvLanguage, textView19, textView20);
    }
    // Reached only through a break; the exception names the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
