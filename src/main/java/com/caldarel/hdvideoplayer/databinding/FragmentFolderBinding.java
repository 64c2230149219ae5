/*
 * Wraps the fragment_folder layout in one object whose public final fields point at its seven
 * required child views, with the root ConstraintLayout reachable through getRoot. Both inflate
 * overloads inflate the layout and pass the new view to bind, and bind can also wrap a view tree
 * that already exists. bind resolves each child by resource ID and builds an instance only when
 * every lookup succeeds, so a returned object never holds a null field.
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

public final class FragmentFolderBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final RecyclerView folderRv;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvName;

  private FragmentFolderBinding(@NonNull ConstraintLayout rootView, @NonNull Button allow,
      @NonNull ImageView folderIcon, @NonNull RecyclerView folderRv, @NonNull TextView noVideos,
      @NonNull ConstraintLayout permission, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.allow = allow;
    this.folderIcon = folderIcon;
    this.folderRv = folderRv;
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
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_*
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because an attaching inflate returns the parent instead of the
    // new view, and bind needs the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_folder, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried: with allow and
    // folder_icon present but folder_rv absent, id is R.id.folder_rv when the block exits.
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

      id = R.id.folder_rv;
      RecyclerView folderRv = ViewBindings.findChildViewById(rootView, id);
      if (folderRv == null) {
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

      // This line is reached only after all seven lookups succeed; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentFolderBinding((ConstraintLayout) rootView, allow, folderIcon, folderRv,
          noVideos, permission, swipeRefreshLayout, tvName);
    }
    // Turns the numeric ID into its full resource name, ending in id/ plus the entry, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
