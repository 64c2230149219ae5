/*
 * Gives typed access to the video-detail layout: a root ConstraintLayout plus ten children made up
 * of image views, a play ImageButton, several LinearLayout rows and a name TextView. Both inflate
 * overloads funnel into bind, which resolves each child by id in turn and stops at the first one
 * that is absent. On success the constructor just stores the references, and getRoot returns the
 * root for the caller to display. No method changes the fields after construction.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNavigation;

  /**
   * Typed as LinearLayout rather than a button class, like btnDetail, btnShare and btnUnlock; bind
   * casts each lookup result to this type, so a child with this id but another class raises
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final ImageButton btnPlayVideo;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvName;

  private FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNavigation, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnDetail, @NonNull ImageButton btnPlayVideo,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnUnlock, @NonNull ImageView ivVideo,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.backNavigation = backNavigation;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnPlayVideo = btnPlayVideo;
    this.btnShare = btnShare;
    this.btnUnlock = btnUnlock;
    this.ivVideo = ivVideo;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while forwarding parent lets the inflater size the layout params from
    // parent without attaching; the explicit addView below attaches only when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their subtrees, so
   * rootView itself never matches one of these ids. The lookups run in alphabetical id order, from
   * backNavigation to tvName, and that order decides which id the exception names when several are
   * absent.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backNavigation;
      ImageView backNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backNavigation == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      LinearLayout btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      ImageButton btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentVideoDetailBinding((ConstraintLayout) rootView, backNavigation,
          btnDelete, btnDetail, btnPlayVideo, btnShare, btnUnlock, ivVideo, linearLayout3,
          linearLayout4, tvName);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.caldarel.hdvideoplayer:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
