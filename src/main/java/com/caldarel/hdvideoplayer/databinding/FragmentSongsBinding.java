/*
 * Binds the fragment_songs layout: a ConstraintLayout root with seven required children, among
 * them a Button, a ConstraintLayout, a RecyclerView and a SwipeRefreshLayout. The two inflate
 * methods inflate the layout and pass the root to bind. bind looks every child up by id and either
 * returns a fully populated instance or throws, naming the first id that was missing. getRoot
 * returns the same root view the instance was bound to.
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

public final class FragmentSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields from here down are set once by the constructor from bind's lookups and are never null
   * afterwards.
   */
  @NonNull
  public final Button allow;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final RecyclerView songsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvName;

  private FragmentSongsBinding(@NonNull ConstraintLayout rootView, @NonNull Button allow,
      @NonNull ImageView folderIcon, @NonNull TextView noVideos,
      @NonNull ConstraintLayout permission, @NonNull RecyclerView songsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.allow = allow;
    this.folderIcon = folderIcon;
    this.noVideos = noVideos;
    this.permission = permission;
    this.songsRecyclerView = songsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the root is added to
    // parent afterwards, which requires a non-null parent, and only then bound.
    View root = inflater.inflate(R.layout.fragment_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and the break leaves the
    // labelled block, it still holds that lookup's id. Lookup order fixes which id is reported
    // when several are absent: with both permission and tv_name missing, the error names
    // permission, because the break happens before tv_name is tried.
    int id;
    missingId: {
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

      id = R.id.songsRecyclerView;
      RecyclerView songsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (songsRecyclerView == null) {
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

      // The cast of rootView holds only when the layout's root is a ConstraintLayout.
      return new FragmentSongsBinding((ConstraintLayout) rootView, allow, folderIcon, noVideos,
          permission, songsRecyclerView, swipeRefreshLayout, tvName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
