/*
 * Binds the create_new_playlist_bottomsheet layout. inflate builds the tree, bind finds the
 * clCreateNew container and the rv_playlist list under the root, and getRoot returns the top
 * ConstraintLayout. Lookups run in field order, and the first missing id stops binding with a
 * NullPointerException that carries its resource name. Callers never get a binding with a null
 * view.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

/**
 * View binding for create_new_playlist_bottomsheet: the views its callers reach, each found by id.
 */
public final class CreateNewPlaylistBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateNew;

  @NonNull
  public final RecyclerView rvPlaylist;

  private CreateNewPlaylistBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCreateNew, @NonNull RecyclerView rvPlaylist) {
    this.rootView = rootView;
    this.clCreateNew = clCreateNew;
    this.rvPlaylist = rvPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewPlaylistBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewPlaylistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the inflated root rather than the parent, and
    // bind needs that root. Adding it to the parent is done separately just after.
    View root = inflater.inflate(R.layout.create_new_playlist_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewPlaylistBottomsheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If both ids are missing, only clCreateNew is reported, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.clCreateNew;
      ConstraintLayout clCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (clCreateNew == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, or it fails here with a
      // ClassCastException.
      return new CreateNewPlaylistBottomsheetBinding((ConstraintLayout) rootView, clCreateNew, rvPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
