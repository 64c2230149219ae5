/*
 * Holds a direct reference to the private videos layout's single add button alongside the layout
 * root. inflate loads the layout detached, optionally adds it to the parent, then bind looks up
 * the button and throws if it is absent.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldarel.hdvideoplayer.R;

public final class FragmentPrivateVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addVideos;

  private FragmentPrivateVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addVideos) {
    this.rootView = rootView;
    this.addVideos = addVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching manually keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_private_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateVideosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With one lookup, the only id the exception can report is R.id.addVideos.
    missingId: {
      id = R.id.addVideos;
      FloatingActionButton addVideos = ViewBindings.findChildViewById(rootView, id);
      if (addVideos == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout throws ClassCastException on this cast.
      return new FragmentPrivateVideosBinding((ConstraintLayout) rootView, addVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
