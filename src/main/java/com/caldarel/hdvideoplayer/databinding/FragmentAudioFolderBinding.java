/*
 * Connects the audio folder list layout to typed references for its required child views,
 * including the folder RecyclerView, the swipe-to-refresh container and a permission panel. Either
 * inflate overload ends in bind, and bind also works on a root inflated elsewhere. bind looks each
 * child up by id in a fixed order and builds the instance only when all seven are present;
 * otherwise it throws naming the first missing id. No other state is held.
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

/**
 * Instances exist only through bind, so each public field is a non-null view from the same
 * inflated root.
 */
public final class FragmentAudioFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final RecyclerView audioFoldersRv;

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

  private FragmentAudioFolderBinding(@NonNull ConstraintLayout rootView, @NonNull Button allow,
      @NonNull RecyclerView audioFoldersRv, @NonNull ImageView folderIcon,
      @NonNull TextView noVideos, @NonNull ConstraintLayout permission,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.allow = allow;
    this.audioFoldersRv = audioFoldersRv;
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
  public static FragmentAudioFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, since that would return the parent instead
    // of this layout's root; the caller's choice is applied just below.
    View root = inflater.inflate(R.layout.fragment_audio_folder, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioFolderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      // The resource id is audio_folders_Rv while the field is audioFoldersRv; a failure here
      // reports the resource name, not the field name.
      id = R.id.audio_folders_Rv;
      RecyclerView audioFoldersRv = ViewBindings.findChildViewById(rootView, id);
      if (audioFoldersRv == null) {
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

      // The layout root must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before any binding is returned.
      return new FragmentAudioFolderBinding((ConstraintLayout) rootView, allow, audioFoldersRv,
          folderIcon, noVideos, permission, swipeRefreshLayout, tvName);
    }
    // Reports the failing id by resource name, for example
    // "com.caldarel.hdvideoplayer:id/no_videos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
