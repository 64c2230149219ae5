/*
 * Binds the app_purchase_dialogue layout to its ConstraintLayout root and six appcompat children:
 * three AppCompatTextView fields and three AppCompatImageView fields. Callers obtain it by
 * inflating through either overload or by passing an already inflated view to bind. bind resolves
 * each id in declaration order, stops at the first view that is absent and reports it by resource
 * name in a NullPointerException, so a returned binding has every field non-null.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class AppPurchaseDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accesFeature;

  @NonNull
  public final AppCompatImageView accesFeatureIcon;

  @NonNull
  public final AppCompatTextView adsFree;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView removeAd;

  private AppPurchaseDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accesFeature, @NonNull AppCompatImageView accesFeatureIcon,
      @NonNull AppCompatTextView adsFree, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView removeAd) {
    this.rootView = rootView;
    this.accesFeature = accesFeature;
    this.accesFeatureIcon = accesFeatureIcon;
    this.adsFree = adsFree;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.removeAd = removeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPurchaseDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent and false, so the view is neither given
    // parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPurchaseDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialogue's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.app_purchase_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPurchaseDialogueBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked from acces_feature to remove_ad; if only remove_ad is missing, the first
    // five lookups succeed, id ends as R.id.remove_ad and the constructor is never called.
    missingId: {
      id = R.id.acces_feature;
      // The views are typed as appcompat classes; a plain TextView or ImageView instance with this
      // id would fail the assignment with ClassCastException.
      AppCompatTextView accesFeature = ViewBindings.findChildViewById(rootView, id);
      if (accesFeature == null) {
        break missingId;
      }

      id = R.id.acces_feature_icon;
      AppCompatImageView accesFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (accesFeatureIcon == null) {
        break missingId;
      }

      id = R.id.ads_free;
      AppCompatTextView adsFree = ViewBindings.findChildViewById(rootView, id);
      if (adsFree == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.remove_ad;
      AppCompatImageView removeAd = ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      return new AppPurchaseDialogueBinding((ConstraintLayout) rootView, accesFeature,
          accesFeatureIcon, adsFree, appCompatImageView, appCompatTextView, removeAd);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
