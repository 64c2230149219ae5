/*
 * Binds the fragment_chrome_cast_playlist layout. inflate loads it, and bind resolves its
 * RecyclerView and view2 child by id into a holder whose root is the layout's ConstraintLayout. A
 * missing child stops binding with an exception naming that id rather than leaving a null field.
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

public final class FragmentChromeCastPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final View view2;

  private FragmentChromeCastPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPlaylist, @NonNull View view2) {
    this.rootView = rootView;
    this.rvPlaylist = rvPlaylist;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChromeCastPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChromeCastPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chrome_cast_playlist, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the parent must be non-null whenever
      // attachToParent is true. The single-argument inflate passes false and never reaches this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChromeCastPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout, so
      // bind must receive the layout's top view, not one of its children.
      return new FragmentChromeCastPlaylistBinding((ConstraintLayout) rootView, rvPlaylist, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
