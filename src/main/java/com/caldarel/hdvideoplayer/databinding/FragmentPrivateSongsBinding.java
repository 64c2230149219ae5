/*
 * Holds direct references to the private songs layout's add button and its list, for callers that
 * inflate the layout through this class or already hold its root. Both inflate methods end in
 * bind, which fails fast if either child is absent, so a returned instance always has both fields
 * set.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldarel.hdvideoplayer.R;

public final class FragmentPrivateSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addAudios;

  @NonNull
  public final RecyclerView privateSongsRecyclerView;

  private FragmentPrivateSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addAudios,
      @NonNull RecyclerView privateSongsRecyclerView) {
    this.rootView = rootView;
    this.addAudios = addAudios;
    this.privateSongsRecyclerView = privateSongsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, not the parent,
    // which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_private_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateSongsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks run addAudios first, then the list; if only the list is missing, id is
    // R.id.privateSongsRecyclerView when the block is left.
    missingId: {
      id = R.id.addAudios;
      FloatingActionButton addAudios = ViewBindings.findChildViewById(rootView, id);
      if (addAudios == null) {
        break missingId;
      }

      id = R.id.privateSongsRecyclerView;
      RecyclerView privateSongsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privateSongsRecyclerView == null) {
        break missingId;
      }

      return new FragmentPrivateSongsBinding((ConstraintLayout) rootView, addAudios,
          privateSongsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
