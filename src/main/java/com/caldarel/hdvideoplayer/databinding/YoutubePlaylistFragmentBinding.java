/*
 * Binds the playlist fragment layout: a ConstraintLayout root with a nested toolbar, a video list,
 * a region container, title and detail texts, a progress bar and a shaped thumbnail. bind resolves
 * the seven children in a fixed order and stops at the first absent id, throwing a
 * NullPointerException that names it. It builds the binding only when all seven are found. The
 * toolbar is exposed as its own CustomToolbarBinding rather than as a View, so it is bound in the
 * same pass.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldarel.hdvideoplayer.R;

public final class YoutubePlaylistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included toolbar view; its inner fields come from CustomToolbarBinding.bind.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final RecyclerView mListVideos;

  @NonNull
  public final ConstraintLayout mRegions;

  @NonNull
  public final TextView playlistDetail;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeableImageView thumbPlaylist;

  private YoutubePlaylistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding customToolbar, @NonNull RecyclerView mListVideos,
      @NonNull ConstraintLayout mRegions, @NonNull TextView playlistDetail,
      @NonNull TextView playlistTitle, @NonNull ProgressBar progress,
      @NonNull ShapeableImageView thumbPlaylist) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.mListVideos = mListVideos;
    this.mRegions = mRegions;
    this.playlistDetail = playlistDetail;
    this.playlistTitle = playlistTitle;
    this.progress = progress;
    this.thumbPlaylist = thumbPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other overload: inflate detached, then add to parent only on request. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_playlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlaylistFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched. When any lookup breaks out, the message
    // below names exactly that view.
    missingId: {
      id = R.id.customToolbar;
      // Located as a plain View first, because only the toolbar's own binding knows the views
      // inside it.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Any exception thrown by CustomToolbarBinding.bind propagates from here, before the other
      // six views are checked.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.mList_videos;
      RecyclerView mListVideos = ViewBindings.findChildViewById(rootView, id);
      if (mListVideos == null) {
        break missingId;
      }

      id = R.id.mRegions;
      ConstraintLayout mRegions = ViewBindings.findChildViewById(rootView, id);
      if (mRegions == null) {
        break missingId;
      }

      id = R.id.playlist_detail;
      TextView playlistDetail = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetail == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.thumb_playlist;
      ShapeableImageView thumbPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (thumbPlaylist == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new YoutubePlaylistFragmentBinding((ConstraintLayout) rootView, binding_customToolbar,
          mListVideos, mRegions, playlistDetail, playlistTitle, progress, thumbPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
