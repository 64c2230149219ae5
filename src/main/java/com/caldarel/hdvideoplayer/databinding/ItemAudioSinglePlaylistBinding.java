/*
 * Wraps the item_audio_single_playlist row: an image, a title, an artist name, an options icon, an
 * anchor view and a nested songData container. The layout field is the root itself. inflate hands
 * the new tree to bind, which checks the id-based children in a fixed order and throws on the
 * first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldarel.hdvideoplayer.R;

public final class ItemAudioSinglePlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Not found by id. It is the same object as the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView songArtistName;

  @NonNull
  public final ConstraintLayout songData;

  @NonNull
  public final ImageView songOptions;

  @NonNull
  public final TextView songTitle;

  private ItemAudioSinglePlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView, @NonNull ShapeableImageView imageView,
      @NonNull ConstraintLayout layout, @NonNull TextView songArtistName,
      @NonNull ConstraintLayout songData, @NonNull ImageView songOptions,
      @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.imageView = imageView;
    this.layout = layout;
    this.songArtistName = songArtistName;
    this.songData = songData;
    this.songOptions = songOptions;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSinglePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSinglePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind receives the row root. Attaching happens afterwards
    // and only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_single_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSinglePlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If, for example, anchorView and imageView are found but
    // songArtistName is missing, the break leaves id at R.id.songArtistName and the message names
    // that view.
    missingId: {
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is a plain cast of the root, not a lookup, so it cannot trigger the missing-view
      // exception. A root of a different type throws ClassCastException instead.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.songArtistName;
      TextView songArtistName = ViewBindings.findChildViewById(rootView, id);
      if (songArtistName == null) {
        break missingId;
      }

      // Unlike layout, songData is a separate ConstraintLayout inside the row, and it must be
      // found by its own id.
      id = R.id.songData;
      ConstraintLayout songData = ViewBindings.findChildViewById(rootView, id);
      if (songData == null) {
        break missingId;
      }

      id = R.id.songOptions;
      ImageView songOptions = ViewBindings.findChildViewById(rootView, id);
      if (songOptions == null) {
        break missingId;
      }

      id = R.id.songTitle;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout, so both fields point to the
      // same view.
      return new ItemAudioSinglePlaylistBinding((ConstraintLayout) rootView, anchorView, imageView,
          layout, songArtistName, songData, songOptions, songTitle);
    }
    // Builds the exception message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
