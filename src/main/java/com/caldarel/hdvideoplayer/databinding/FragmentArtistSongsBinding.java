/*
 * Connects the artist tracks layout to typed references for its required child views, including a
 * ShapeableImageView cover and the track list. Callers inflate through either overload, which ends
 * in bind, or hand bind a root inflated elsewhere. bind checks the children in a fixed order,
 * stops at the first one absent, and throws with that id's resource name; only when all seven are
 * present does it build the instance. Nothing is stored beyond the view references.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldarel.hdvideoplayer.R;

/**
 * Every public field is final, assigned once in the private constructor, and non-null on any
 * instance because bind only constructs after all lookups succeed.
 */
public final class FragmentArtistSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView artistCover;

  @NonNull
  public final ImageView artistView;

  @NonNull
  public final RecyclerView artistsTracksRecyclerView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView tvAlbumSongsDuration;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final ImageView vectorBack;

  private FragmentArtistSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView artistCover, @NonNull ImageView artistView,
      @NonNull RecyclerView artistsTracksRecyclerView, @NonNull ImageView playImage,
      @NonNull TextView tvAlbumSongsDuration, @NonNull TextView tvArtistName,
      @NonNull ImageView vectorBack) {
    this.rootView = rootView;
    this.artistCover = artistCover;
    this.artistView = artistView;
    this.artistsTracksRecyclerView = artistsTracksRecyclerView;
    this.playImage = playImage;
    this.tvAlbumSongsDuration = tvAlbumSongsDuration;
    this.tvArtistName = tvArtistName;
    this.vectorBack = vectorBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: passing true to the inflater would return the parent rather
    // than the layout root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_artist_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistSongsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.artistCover;
      ShapeableImageView artistCover = ViewBindings.findChildViewById(rootView, id);
      if (artistCover == null) {
        break missingId;
      }

      id = R.id.artistView;
      ImageView artistView = ViewBindings.findChildViewById(rootView, id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.artistsTracksRecyclerView;
      RecyclerView artistsTracksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artistsTracksRecyclerView == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.tvAlbumSongsDuration;
      TextView tvAlbumSongsDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSongsDuration == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all seven ids resolved and the
      // constructor never receives null.
      id = R.id.vectorBack;
      ImageView vectorBack = ViewBindings.findChildViewById(rootView, id);
      if (vectorBack == null) {
        break missingId;
      }

      // ClassCastException results here if the layout's root element is not a ConstraintLayout.
      return new FragmentArtistSongsBinding((ConstraintLayout) rootView, artistCover, artistView,
          artistsTracksRecyclerView, playImage, tvAlbumSongsDuration, tvArtistName, vectorBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a required view; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
