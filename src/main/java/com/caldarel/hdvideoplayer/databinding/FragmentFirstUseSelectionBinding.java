/*
 * Binds the fragment_first_use_selection layout, whose children include a NativeAdView, its
 * MediaView, two text views, a cta button and a next_button text view. Inflation always leads into
 * bind. bind checks the six ids in the order Ad_image, ad_body, adViewLayout, cta, next_button,
 * primary and builds the binding only once all are present.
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
 * View binding for fragment_first_use_selection: the views its callers reach, each found by id.
 */
public final class FragmentFirstUseSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView AdImage;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final NativeAdView adViewLayout;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView primary;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private FragmentFirstUseSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView AdImage, @NonNull TextView adBody, @NonNull NativeAdView adViewLayout, @NonNull AppCompatButton cta, @NonNull TextView nextButton, @NonNull TextView primary) {
    this.rootView = rootView;
    this.AdImage = AdImage;
    this.adBody = adBody;
    this.adViewLayout = adViewLayout;
    this.cta = cta;
    this.nextButton = nextButton;
    this.primary = primary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstUseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstUseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. When attaching is requested, addView below does it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_use_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstUseSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null at any step breaks out with id still set to that step's view, so the lookups after it
    // are skipped. For example, if cta is missing, Ad_image, ad_body and adViewLayout are already
    // found, id equals R.id.cta, and next_button and primary are never searched.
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
      // The generic lookup result is checked against NativeAdView on assignment, so a view of
      // another class under adViewLayout throws ClassCastException instead of taking the null
      // path.
      NativeAdView adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new FragmentFirstUseSelectionBinding((ConstraintLayout) rootView, AdImage, adBody, adViewLayout, cta, nextButton, primary);
    }
    // Reached only through a break; the resource name identifies the first missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
