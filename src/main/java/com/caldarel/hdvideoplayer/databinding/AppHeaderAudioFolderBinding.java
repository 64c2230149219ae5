/*
 * Binds the app_header_audio_folder layout to its ConstraintLayout root and five children: an
 * appcompat SearchView, three image views named back, gridImg and sortVideos, and a startname text
 * view. Both inflate overloads produce the view tree and delegate to bind, which resolves each
 * child by id in a fixed order and either returns a complete binding or throws for the first id
 * not found. Its fields match AppHeaderBinding except that the search view is bound under the id
 * audioFoldersSongssearchView rather than searchView.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class AppHeaderAudioFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type is androidx.appcompat.widget.SearchView, so the layout must use that class and not
   * the framework one, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView audioFoldersSongssearchView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final ImageView sortVideos;

  @NonNull
  public final TextView startname;

  private AppHeaderAudioFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView audioFoldersSongssearchView, @NonNull ImageView back,
      @NonNull ImageView gridImg, @NonNull ImageView sortVideos, @NonNull TextView startname) {
    this.rootView = rootView;
    this.audioFoldersSongssearchView = audioFoldersSongssearchView;
    this.back = back;
    this.gridImg = gridImg;
    this.sortVideos = sortVideos;
    this.startname = startname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderAudioFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the header's own view; the parent receives it only
    // below.
    View root = inflater.inflate(R.layout.app_header_audio_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderAudioFolderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first failed lookup, for example sortVideos, breaks out with id equal to R.id.sortVideos
    // and skips startname.
    missingId: {
      id = R.id.audioFoldersSongssearchView;
      SearchView audioFoldersSongssearchView = ViewBindings.findChildViewById(rootView, id);
      if (audioFoldersSongssearchView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gridImg;
      ImageView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.sortVideos;
      ImageView sortVideos = ViewBindings.findChildViewById(rootView, id);
      if (sortVideos == null) {
        break missingId;
      }

      id = R.id.startname;
      TextView startname = ViewBindings.findChildViewById(rootView, id);
      if (startname == null) {
        break missingId;
      }

      return new AppHeaderAudioFolderBinding((ConstraintLayout) rootView,
          audioFoldersSongssearchView, back, gridImg, sortVideos, startname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
