/*
 * Binds the item_status_new layout into a holder of typed view references. Inflation always goes
 * through bind, which resolves six children by id in a fixed order and stops at the first one
 * absent. The field recent is not looked up but is the root view itself, so recent and getRoot
 * return the same ConstraintLayout. A missing child ends in a NullPointerException naming that
 * view's resource.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldarel.hdvideoplayer.R;

public final class ItemStatusNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout recent;

  @NonNull
  public final ImageView recentDownloadfile;

  @NonNull
  public final ShapeableImageView recentImage;

  @NonNull
  public final ImageView recentPlay;

  @NonNull
  public final ImageView recentShare;

  @NonNull
  public final CheckBox statusCheck;

  private ItemStatusNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout recent,
      @NonNull ImageView recentDownloadfile, @NonNull ShapeableImageView recentImage,
      @NonNull ImageView recentPlay, @NonNull ImageView recentShare,
      @NonNull CheckBox statusCheck) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.recent = recent;
    this.recentDownloadfile = recentDownloadfile;
    this.recentImage = recentImage;
    this.recentPlay = recentPlay;
    this.recentShare = recentShare;
    this.statusCheck = statusCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the parent only supplies layout
    // parameters. Attaching is left to the explicit addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in declaration order, and the first null jumps past the constructor call. So if
    // both recent_play and status_check are absent, only recent_play is reported.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // The root is reused as recent rather than searched for, so no id is checked at this step. A
      // root of another view type fails with ClassCastException instead of the missing-view error.
      ConstraintLayout recent = (ConstraintLayout) rootView;

      id = R.id.recent_downloadfile;
      ImageView recentDownloadfile = ViewBindings.findChildViewById(rootView, id);
      if (recentDownloadfile == null) {
        break missingId;
      }

      id = R.id.recentImage;
      ShapeableImageView recentImage = ViewBindings.findChildViewById(rootView, id);
      if (recentImage == null) {
        break missingId;
      }

      id = R.id.recent_play;
      ImageView recentPlay = ViewBindings.findChildViewById(rootView, id);
      if (recentPlay == null) {
        break missingId;
      }

      id = R.id.recent_share;
      ImageView recentShare = ViewBindings.findChildViewById(rootView, id);
      if (recentShare == null) {
        break missingId;
      }

      id = R.id.status_check;
      // The checkbox must exist like every other child; there is no optional view in this layout.
      CheckBox statusCheck = ViewBindings.findChildViewById(rootView, id);
      if (statusCheck == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every field passed here is non-null.
      return new ItemStatusNewBinding((ConstraintLayout) rootView, constraintLayout2, recent,
          recentDownloadfile, recentImage, recentPlay, recentShare, statusCheck);
    }
    // id now holds the id of the lookup that failed, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
