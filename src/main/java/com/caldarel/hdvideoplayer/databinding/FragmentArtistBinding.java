/*
 * Connects the artist screen layout to typed references for its required child views. Both inflate
 * overloads end in bind, and bind can also take a root inflated elsewhere. bind looks up each
 * child by id in a fixed order and either builds an instance holding all of them or throws, naming
 * the first id it could not find. After construction the instance only holds these references and
 * does no further lookups.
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

public final class FragmentArtistBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type matches the cast bind applies to the root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final RecyclerView artistRecyclerView;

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

  private FragmentArtistBinding(@NonNull ConstraintLayout rootView, @NonNull Button allow,
      @NonNull RecyclerView artistRecyclerView, @NonNull ImageView folderIcon,
      @NonNull TextView noVideos, @NonNull ConstraintLayout permission,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.allow = allow;
    this.artistRecyclerView = artistRecyclerView;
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
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it, because attaching here
    // would make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_artist, parent, false);
    if (attachToParent) {
      // This is reached with a null parent when attachToParent is true, so callers asking for
      // attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      // If allow was found but this lookup fails, id stays at R.id.artistRecyclerView at the
      // break, the message names that id, and the later views are never searched.
      id = R.id.artistRecyclerView;
      RecyclerView artistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artistRecyclerView == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new FragmentArtistBinding((ConstraintLayout) rootView, allow, artistRecyclerView,
          folderIcon, noVideos, permission, swipeRefreshLayout, tvName);
    }
    // Turns the int id into a readable name such as "com.caldarel.hdvideoplayer:id/tv_name" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
