/*
 * Turns the fragment_audio_player layout into an object whose public fields point at its views,
 * including a media3 PlayerControlView and a ShapeableImageView. Either inflate overload builds
 * the tree and passes the root to bind. bind looks up each required child by id in a fixed order
 * and builds the instance only when all are present. The one field not looked up is rootLayout,
 * which bind takes from the root itself, so it and getRoot return the same object. Any missing
 * child ends in an exception, never a partly filled instance.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldarel.hdvideoplayer.R;

/**
 * Implements ViewBinding, so getRoot gives generic callers the layout root.
 */
public final class FragmentAudioPlayerBinding implements ViewBinding {
  /**
   * The same object as rootLayout. Both come from one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout audioEqualizerContainer;

  @NonNull
  public final ImageView equalizerImage;

  @NonNull
  public final ImageView exoPlaybackSpeed;

  @NonNull
  public final TextView fifteenMint;

  @NonNull
  public final FrameLayout flAdplace;

  @NonNull
  public final TextView fortyFiveMint;

  @NonNull
  public final ImageView fvtImage;

  @NonNull
  public final ImageView icTimerBack;

  @NonNull
  public final ImageView mediaa;

  @NonNull
  public final ImageView menu;

  /**
   * Typed as the media3 PlayerControlView, so the view with id player_view must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PlayerControlView playerView;

  /**
   * Not looked up by id in bind but cast from the root, so it is always the layout's top-level
   * element.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView showListImage;

  @NonNull
  public final TextView sixtyMint;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final ImageView sleepTimeImage;

  @NonNull
  public final TextView songArtist;

  /**
   * Needs the view with id songCoverPlayer to be a Material ShapeableImageView, not just an
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView songCoverPlayer;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView thirtyMint;

  @NonNull
  public final LinearLayout timerView;

  @NonNull
  public final TextView turnOff;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final ImageView vectorBack;

  /**
   * Private, so instances come only from bind. It stores each reference unchecked and depends on
   * bind having rejected nulls.
   */
  private FragmentAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout audioEqualizerContainer, @NonNull ImageView equalizerImage,
      @NonNull ImageView exoPlaybackSpeed, @NonNull TextView fifteenMint,
      @NonNull FrameLayout flAdplace, @NonNull TextView fortyFiveMint, @NonNull ImageView fvtImage,
      @NonNull ImageView icTimerBack, @NonNull ImageView mediaa, @NonNull ImageView menu,
      @NonNull PlayerControlView playerView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView showListImage, @NonNull TextView sixtyMint, @NonNull TextView sleepTime,
      @NonNull ImageView sleepTimeImage, @NonNull TextView songArtist,
      @NonNull ShapeableImageView songCoverPlayer, @NonNull TextView songTitle,
      @NonNull TextView thirtyMint, @NonNull LinearLayout timerView, @NonNull TextView turnOff,
      @NonNull TextView tvRemainTime, @NonNull ImageView vectorBack) {
    this.rootView = rootView;
    this.audioEqualizerContainer = audioEqualizerContainer;
    this.equalizerImage = equalizerImage;
    this.exoPlaybackSpeed = exoPlaybackSpeed;
    this.fifteenMint = fifteenMint;
    this.flAdplace = flAdplace;
    this.fortyFiveMint = fortyFiveMint;
    this.fvtImage = fvtImage;
    this.icTimerBack = icTimerBack;
    this.mediaa = mediaa;
    this.menu = menu;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
    this.showListImage = showListImage;
    this.sixtyMint = sixtyMint;
    this.sleepTime = sleepTime;
    this.sleepTimeImage = sleepTimeImage;
    this.songArtist = songArtist;
    this.songCoverPlayer = songCoverPlayer;
    this.songTitle = songTitle;
    this.thirtyMint = thirtyMint;
    this.timerView = timerView;
    this.turnOff = turnOff;
    this.tvRemainTime = tvRemainTime;
    this.vectorBack = vectorBack;
  }

  /**
   * Returns the root given to bind, the same reference as the rootLayout field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent-derived layout params. The caller must attach it.
   */
  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the root is returned unattached.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required child it cannot find, in the order written below.
   */
  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming that view. A complete pass exits
    // through the return instead.
    missingId: {
      // findChildViewById searches descendants of rootView only and returns null for a root that
      // is not a ViewGroup, so such a root fails at this first check.
      id = R.id.audioEqualizerContainer;
      FrameLayout audioEqualizerContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioEqualizerContainer == null) {
        break missingId;
      }

      id = R.id.equalizerImage;
      ImageView equalizerImage = ViewBindings.findChildViewById(rootView, id);
      if (equalizerImage == null) {
        break missingId;
      }

      id = R.id.exo_playback_speed;
      ImageView exoPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.fifteenMint;
      TextView fifteenMint = ViewBindings.findChildViewById(rootView, id);
      if (fifteenMint == null) {
        break missingId;
      }

      id = R.id.fl_adplace;
      FrameLayout flAdplace = ViewBindings.findChildViewById(rootView, id);
      if (flAdplace == null) {
        break missingId;
      }

      id = R.id.fortyFiveMint;
      TextView fortyFiveMint = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveMint == null) {
        break missingId;
      }

      id = R.id.fvtImage;
      ImageView fvtImage = ViewBindings.findChildViewById(rootView, id);
      if (fvtImage == null) {
        break missingId;
      }

      id = R.id.ic_timer_back;
      ImageView icTimerBack = ViewBindings.findChildViewById(rootView, id);
      if (icTimerBack == null) {
        break missingId;
      }

      id = R.id.mediaa;
      ImageView mediaa = ViewBindings.findChildViewById(rootView, id);
      if (mediaa == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // A view found under this id that is not a PlayerControlView throws ClassCastException at
      // this assignment rather than taking the missing-view path.
      id = R.id.player_view;
      PlayerControlView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is taken directly, not searched for, because findChildViewById never matches
      // rootView itself. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the earlier lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.showListImage;
      ImageView showListImage = ViewBindings.findChildViewById(rootView, id);
      if (showListImage == null) {
        break missingId;
      }

      id = R.id.sixtyMint;
      TextView sixtyMint = ViewBindings.findChildViewById(rootView, id);
      if (sixtyMint == null) {
        break missingId;
      }

      id = R.id.sleepTime;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.sleepTimeImage;
      ImageView sleepTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeImage == null) {
        break missingId;
      }

      id = R.id.songArtist;
      TextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.songCoverPlayer;
      ShapeableImageView songCoverPlayer = ViewBindings.findChildViewById(rootView, id);
      if (songCoverPlayer == null) {
        break missingId;
      }

      id = R.id.songTitle;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.thirtyMint;
      TextView thirtyMint = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMint == null) {
        break missingId;
      }

      id = R.id.timer_view;
      LinearLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.turnOff;
      TextView turnOff = ViewBindings.findChildViewById(rootView, id);
      if (turnOff == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.vectorBack;
      ImageView vectorBack = ViewBindings.findChildViewById(rootView, id);
      if (vectorBack == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. Arguments must follow the constructor's parameter
      // order, since many share a type and a swap would still compile.
      return new FragmentAudioPlayerBinding((ConstraintLayout) rootView, audioEqualizerContainer,
          equalizerImage, exoPlaybackSpeed, fifteenMint, flAdplace, fortyFiveMint, fvtImage,
          icTimerBack, mediaa, menu, playerView, rootLayout, showListImage, sixtyMint, sleepTime,
          sleepTimeImage, songArtist, songCoverPlayer, songTitle, thirtyMint, timerView, turnOff,
          tvRemainTime, vectorBack);
    }
    // id still holds the id that failed. The message carries its full resource name, for example
    // "com.caldarel.hdvideoplayer:id/vectorBack".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
