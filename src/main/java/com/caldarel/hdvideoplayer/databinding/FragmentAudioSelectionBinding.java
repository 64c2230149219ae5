/*
 * Turns the fragment_audio_selection layout into an object whose public fields point at its views.
 * The inflate overloads build the tree and pass the root to bind. bind checks each child by id in
 * order and creates the object only when none is missing. Otherwise it throws, naming the first
 * missing id.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * Implements ViewBinding, so getRoot yields the layout root.
 */
public final class FragmentAudioSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addPlaylist;

  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final TextView tvPlaylist;

  /**
   * Private, so bind is the only way to build one, and it has already rejected nulls.
   */
  private FragmentAudioSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPlaylist, @NonNull RecyclerView playlistRv,
      @NonNull TextView playlistTitle, @NonNull TextView tvPlaylist) {
    this.rootView = rootView;
    this.addPlaylist = addPlaylist;
    this.playlistRv = playlistRv;
    this.playlistTitle = playlistTitle;
    this.tvPlaylist = tvPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root comes back unattached.
    View root = inflater.inflate(R.layout.fragment_audio_selection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findChildViewById, which searches descendants only, so the root itself is never matched.
   */
  @NonNull
  public static FragmentAudioSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check sets id first, so a break leaves it naming the missing view. Example: if
    // playlist_rv is absent, the message names playlist_rv.
    missingId: {
      id = R.id.add_playlist;
      ConstraintLayout addPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylist == null) {
        break missingId;
      }

      id = R.id.playlist_rv;
      RecyclerView playlistRv = ViewBindings.findChildViewById(rootView, id);
      if (playlistRv == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.tv_playlist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAudioSelectionBinding((ConstraintLayout) rootView, addPlaylist, playlistRv,
          playlistTitle, tvPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
