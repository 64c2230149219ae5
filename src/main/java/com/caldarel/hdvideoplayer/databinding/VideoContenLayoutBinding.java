/*
 * Finds the twelve child views of video_conten_layout by id and holds them in final fields,
 * together with the root ConstraintLayout. Both inflate overloads end in bind, which looks up each
 * id in a fixed order and either builds the binding or throws naming the first id it could not
 * find. Because bind does all the lookups, inflating and binding an existing view give the same
 * result and the same failure. No state is kept beyond the views themselves.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for video_conten_layout: the views its callers reach, each found by id.
 */
public final class VideoContenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faltuImage;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView foldername;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final FrameLayout playPauseIconParent;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView webImg;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private VideoContenLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView faltuImage, @NonNull TextView filename, @NonNull TextView foldername, @NonNull ImageView likeImage, @NonNull ImageView menuImage, @NonNull ImageView playPauseIcon, @NonNull FrameLayout playPauseIconParent, @NonNull PlayerView playerView, @NonNull ImageView profileImage, @NonNull ImageView shareImage, @NonNull View view, @NonNull ImageView webImg) {
    this.rootView = rootView;
    this.faltuImage = faltuImage;
    this.filename = filename;
    this.foldername = foldername;
    this.likeImage = likeImage;
    this.menuImage = menuImage;
    this.playPauseIcon = playPauseIcon;
    this.playPauseIconParent = playPauseIconParent;
    this.playerView = playerView;
    this.profileImage = profileImage;
    this.shareImage = shareImage;
    this.view = view;
    this.webImg = webImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is never attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterwards, so bind
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return; parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_conten_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoContenLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup writes its id to id before searching, so on a break id names the missing view;
    // the order runs from faltuImage to webImg, and only the first missing view is reported.
    missingId: {
      id = R.id.faltuImage;
      ImageView faltuImage = ViewBindings.findChildViewById(rootView, id);
      if (faltuImage == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.foldername;
      TextView foldername = ViewBindings.findChildViewById(rootView, id);
      if (foldername == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.menuImage;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.playPauseIcon;
      ImageView playPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIcon == null) {
        break missingId;
      }

      id = R.id.playPauseIconParent;
      FrameLayout playPauseIconParent = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIconParent == null) {
        break missingId;
      }

      // The field is playerView, but the layout id is player_view.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webImg;
      ImageView webImg = ViewBindings.findChildViewById(rootView, id);
      if (webImg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new VideoContenLayoutBinding((ConstraintLayout) rootView, faltuImage, filename, foldername, likeImage, menuImage, playPauseIcon, playPauseIconParent, playerView, profileImage, shareImage, view, webImg);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view, e.g. one ending in id/webImg when only webImg is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
