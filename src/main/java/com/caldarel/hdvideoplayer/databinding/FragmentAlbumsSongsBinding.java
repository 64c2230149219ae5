/*
 * Inflates fragment_albums_songs and exposes its ConstraintLayout root with seven child views as
 * final fields: a ShapeableImageView cover, further image views, a track RecyclerView and two text
 * labels. The inflate overloads differ only in whether a parent is used and attached, and all of
 * them end in bind. bind fetches each child by id and fails fast with a NullPointerException
 * naming the first id it cannot find. A new view needs a field, a constructor parameter and a
 * lookup in bind.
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

public final class FragmentAlbumsSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The assignment in bind casts the found view to ShapeableImageView, so a plain ImageView with
   * this id throws ClassCastException there.
   */
  @NonNull
  public final ShapeableImageView albumCover;

  @NonNull
  public final ImageView albumView;

  @NonNull
  public final RecyclerView albumsTracksRecyclerView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumSongsDuration;

  @NonNull
  public final ImageView vectorBack;

  private FragmentAlbumsSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView albumCover, @NonNull ImageView albumView,
      @NonNull RecyclerView albumsTracksRecyclerView, @NonNull ImageView playImage,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumSongsDuration,
      @NonNull ImageView vectorBack) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumView = albumView;
    this.albumsTracksRecyclerView = albumsTracksRecyclerView;
    this.playImage = playImage;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumSongsDuration = tvAlbumSongsDuration;
    this.vectorBack = vectorBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root; the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumsSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true, so the view is never added twice;
    // parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_albums_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumsSongsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to one shared error path; control leaves the block only through a
    // break, since its last statement returns.
    missingId: {
      id = R.id.albumCover;
      ShapeableImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.albumView;
      ImageView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.albumsTracksRecyclerView;
      RecyclerView albumsTracksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumsTracksRecyclerView == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvAlbumSongsDuration;
      TextView tvAlbumSongsDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSongsDuration == null) {
        break missingId;
      }

      id = R.id.vectorBack;
      ImageView vectorBack = ViewBindings.findChildViewById(rootView, id);
      if (vectorBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here even though all children were found.
      return new FragmentAlbumsSongsBinding((ConstraintLayout) rootView, albumCover, albumView,
          albumsTracksRecyclerView, playImage, tvAlbumName, tvAlbumSongsDuration, vectorBack);
    }
    // For example, if vectorBack is missing, id still holds R.id.vectorBack and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
