/*
 * Holds typed references to the views of the item_status_grid layout, so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind looks up each required child by id and builds
 * the holder only when all five are found; otherwise it throws with the missing view's resource
 * name. The root ConstraintLayout is kept twice: as the private root returned by getRoot and as
 * the public rootLayout.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class ItemStatusGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final CardView mainImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView shareStatus;

  @NonNull
  public final TextView statusName;

  private ItemStatusGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView duration,
      @NonNull ImageView ivThumbnail, @NonNull CardView mainImage,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView shareStatus,
      @NonNull TextView statusName) {
    this.rootView = rootView;
    this.duration = duration;
    this.ivThumbnail = ivThumbnail;
    this.mainImage = mainImage;
    this.rootLayout = rootLayout;
    this.shareStatus = shareStatus;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the new root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root; attaching is done
    // separately below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_status_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. For
    // example, a layout lacking statusName reaches the throw with id equal to R.id.statusName.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.main_image;
      CardView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // rootLayout is not looked up: the root itself is cast, so it is the same object getRoot
      // returns. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shareStatus;
      ImageView shareStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareStatus == null) {
        break missingId;
      }

      id = R.id.statusName;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      return new ItemStatusGridBinding((ConstraintLayout) rootView, duration, ivThumbnail,
          mainImage, rootLayout, shareStatus, statusName);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
