/*
 * Inflates the fragment_album layout and keeps its ConstraintLayout root plus seven child views in
 * final typed fields, so a fragment reads them directly instead of searching the view tree each
 * time. Both inflate overloads inflate the layout and pass the root to bind. bind looks the
 * children up by id in a fixed order and throws on the first one that is absent. bind can also be
 * called directly on a view that is already inflated, and an instance never changes once built.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to ConstraintLayout, so a root of
   * another type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumsRecyclerView;

  @NonNull
  public final Button allow;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvName;

  private FragmentAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView albumsRecyclerView, @NonNull Button allow,
      @NonNull ImageView folderIcon, @NonNull TextView noVideos,
      @NonNull ConstraintLayout permission, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.albumsRecyclerView = albumsRecyclerView;
    this.allow = allow;
    this.folderIcon = folderIcon;
    this.noVideos = noVideos;
    this.permission = permission;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from parent without adding it; adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the one-argument
    // inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // returned null, which the message below names.
    int id;
    missingId: {
      id = R.id.albumsRecyclerView;
      RecyclerView albumsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumsRecyclerView == null) {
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

      // Reached only when all seven lookups found a view.
      return new FragmentAlbumBinding((ConstraintLayout) rootView, albumsRecyclerView, allow,
          folderIcon, noVideos, permission, swipeRefreshLayout, tvName);
    }
    // getResourceName gives the package:type/name form of the missing id, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
