/*
 * Binds a row layout holding a thumbnail card and image, four text views and a plain view,
 * exposing each as a typed field. inflate creates the layout and passes its root to bind, while
 * bind alone wraps an existing view. Both paths search the root's descendants for seven IDs and
 * throw if any is absent. The root is exposed twice, through getRoot and as rootLayout, and both
 * refer to the same ConstraintLayout object.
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

public final class ItemPlaylistChromeCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlaylistThumbnail;

  @NonNull
  public final ImageView ivPlaylistThumbnail;

  /**
   * Same object that getRoot returns; bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSongSize;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final View view;

  private ItemPlaylistChromeCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlaylistThumbnail, @NonNull ImageView ivPlaylistThumbnail,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDate, @NonNull TextView tvSongSize,
      @NonNull TextView tvSongTitle, @NonNull TextView tvVideoDuration, @NonNull View view) {
    this.rootView = rootView;
    this.cvPlaylistThumbnail = cvPlaylistThumbnail;
    this.ivPlaylistThumbnail = ivPlaylistThumbnail;
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
    this.tvSongSize = tvSongSize;
    this.tvSongTitle = tvSongTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistChromeCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistChromeCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_playlist_chrome_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistChromeCastBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each break leaves this block with id set to the lookup that failed, so control reaches the
    // throw instead of the return.
    missingId: {
      id = R.id.cv_playlist_thumbnail;
      CardView cvPlaylistThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaylistThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_playlist_thumbnail;
      ImageView ivPlaylistThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistThumbnail == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than searched, so it can never be reported
      // missing; a root of another type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_song_size;
      TextView tvSongSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSongSize == null) {
        break missingId;
      }

      id = R.id.tv_song_title;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // Lookups run in the order written, so if both tv_date and view are absent the exception
      // names tv_date, because it is checked first and the block is left at once.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemPlaylistChromeCastBinding((ConstraintLayout) rootView, cvPlaylistThumbnail,
          ivPlaylistThumbnail, rootLayout, tvDate, tvSongSize, tvSongTitle, tvVideoDuration, view);
    }
    // getResourceName turns the numeric ID into its resource name for the message and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
