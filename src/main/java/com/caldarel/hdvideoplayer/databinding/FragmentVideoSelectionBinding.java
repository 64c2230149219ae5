/*
 * Holds typed references into the fragment_video_selection layout: a root ConstraintLayout, an
 * add-playlist container, a frame for an ad, an image, a playlist RecyclerView, title texts and a
 * top RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * can also be used alone on an existing view. An instance exists only after every listed child has
 * been found, so callers can use all public fields without null checks.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentVideoSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addPlaylist;

  @NonNull
  public final FrameLayout flAdplace;

  @NonNull
  public final ImageView ourgraphic;

  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvPlaylist;

  /**
   * Only bind calls this constructor. The arguments are positional, and two of them share the
   * TextView type, so swapping them compiles but crosses the references.
   */
  private FragmentVideoSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPlaylist, @NonNull FrameLayout flAdplace,
      @NonNull ImageView ourgraphic, @NonNull RecyclerView playlistRv,
      @NonNull TextView playlistTitle, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvPlaylist) {
    this.rootView = rootView;
    this.addPlaylist = addPlaylist;
    this.flAdplace = flAdplace;
    this.ourgraphic = ourgraphic;
    this.playlistRv = playlistRv;
    this.playlistTitle = playlistTitle;
    this.topLayout = topLayout;
    this.tvPlaylist = tvPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards. That way the returned view is
    // always the layout root, never the parent group.
    View root = inflater.inflate(R.layout.fragment_video_selection, parent, false);
    // Requires a non-null parent when true. A null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields. The first absent id stops the chain, and id
    // keeps that value for the error that follows the block.
    missingId: {
      id = R.id.add_playlist;
      ConstraintLayout addPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylist == null) {
        break missingId;
      }

      id = R.id.fl_adplace;
      FrameLayout flAdplace = ViewBindings.findChildViewById(rootView, id);
      if (flAdplace == null) {
        break missingId;
      }

      id = R.id.ourgraphic;
      ImageView ourgraphic = ViewBindings.findChildViewById(rootView, id);
      if (ourgraphic == null) {
        break missingId;
      }

      // Worked example: with add_playlist, fl_adplace and ourgraphic found but playlist_rv absent,
      // control leaves the block with id equal to R.id.playlist_rv.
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

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_playlist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast to ConstraintLayout throws if
      // the layout root is some other type.
      return new FragmentVideoSelectionBinding((ConstraintLayout) rootView, addPlaylist, flAdplace,
          ourgraphic, playlistRv, playlistTitle, topLayout, tvPlaylist);
    }
    // getResourceName turns the numeric id into "package:id/name" form, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
