/*
 * Binds the playlist variant of the video-option bottom sheet: a root ConstraintLayout holding one
 * RecyclerView. inflate builds the tree from its own layout resource and hands it to bind, which
 * finds the RecyclerView by id and returns a binding that holds it and the root, or throws when it
 * is absent.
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

public final class FragmentVideoOptionPlaylistBotomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoOption;

  private FragmentVideoOptionPlaylistBotomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoOption) {
    this.rootView = rootView;
    this.rvVideoOption = rvVideoOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOptionPlaylistBotomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOptionPlaylistBotomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the non-playlist option sheet; both bind the same
    // rv_video_option id, so one field name serves either layout. Passing false defers attaching
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_option_playlist_botom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOptionPlaylistBotomSheetBinding bind(@NonNull View rootView) {
    // A missing view throws NullPointerException whose message carries the resource name of
    // rv_video_option, and the cast below also requires a ConstraintLayout root.
    int id = R.id.rv_video_option;
    RecyclerView rvVideoOption = ViewBindings.findChildViewById(rootView, id);
    if (rvVideoOption == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentVideoOptionPlaylistBotomSheetBinding((ConstraintLayout) rootView,
        rvVideoOption);
  }
}
