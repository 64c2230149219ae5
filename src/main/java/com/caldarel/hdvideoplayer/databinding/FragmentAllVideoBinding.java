/*
 * Inflates fragment_all_video and binds thirteen child views of its ConstraintLayout root. Among
 * them are an AdView, a Lottie animation, a progress bar, a video RecyclerView, a
 * SwipeRefreshLayout, a permission panel with an allow button, and several text labels. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and hand it
 * to bind. bind searches for each child by id in a fixed order and either returns a fully
 * populated binding or throws naming the first missing id, so no field of a returned binding is
 * null.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.caldarel.hdvideoplayer.R;

public final class FragmentAllVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout without this id fails on it before any other child is
   * checked.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button allow;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView noOfVideos;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final TextView size;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Typed as plain View, so the layout may use any widget for this id and bind never throws
   * ClassCastException for it; callers get only View methods.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the positional arguments at the end of bind; swapping two adjacent
   * TextView or ConstraintLayout parameters would still compile but bind the wrong views.
   */
  private FragmentAllVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Button allow, @NonNull ImageView folderIcon,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView noOfVideos,
      @NonNull TextView noVideos, @NonNull ConstraintLayout permission, @NonNull TextView size,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvName,
      @NonNull ProgressBar videoProgress, @NonNull RecyclerView videoRv, @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.allow = allow;
    this.folderIcon = folderIcon;
    this.lottieAnimationView = lottieAnimationView;
    this.noOfVideos = noOfVideos;
    this.noVideos = noVideos;
    this.permission = permission;
    this.size = size;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvName = tvName;
    this.videoProgress = videoProgress;
    this.videoRv = videoRv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, which never touches the
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_video, parent, false);
    // A true flag with a null parent throws NullPointerException from addView after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllVideoBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen checks follow, one per field; each assigns id before its lookup so that a break
    // leaves id pointing at the view that failed.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.folder_icon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.no_of_videos;
      TextView noOfVideos = ViewBindings.findChildViewById(rootView, id);
      if (noOfVideos == null) {
        break missingId;
      }

      id = R.id.no_videos;
      TextView noVideos = ViewBindings.findChildViewById(rootView, id);
      if (noVideos == null) {
        break missingId;
      }

      id = R.id.permission;
      ConstraintLayout permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      // size and tv_name are both TextViews, so a layout with these ids swapped would still bind
      // without error; only the ids tie each field to its view.
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All thirteen locals are non-null here, which is what lets every field carry @NonNull.
      return new FragmentAllVideoBinding((ConstraintLayout) rootView, adView, allow, folderIcon,
          lottieAnimationView, noOfVideos, noVideos, permission, size, swipeRefreshLayout, tvName,
          videoProgress, videoRv, view);
    }
    // Reached only by a break; for example, if video_rv is absent after the ten earlier checks
    // pass, the message names that id and no binding is made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
