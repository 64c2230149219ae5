/*
 * Wraps the inflated vault-video layout so callers reach its root ConstraintLayout and four child
 * views through typed fields. Both inflate overloads lead to bind, which looks up each required
 * child by id and then either builds the binding or throws naming the absent id. After that the
 * instance only holds final references, and getRoot returns the same root each time.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldarel.hdvideoplayer.R;

public final class FragmentVaultVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final; bind constructs the binding only after every lookup has returned non-null,
   * so callers can use these fields without null checks.
   */
  @NonNull
  public final FloatingActionButton btnSelectVideo;

  @NonNull
  public final FrameLayout flAdplace;

  @NonNull
  public final LinearLayout noVideo;

  @NonNull
  public final RecyclerView rvPrivateVideos;

  private FragmentVaultVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSelectVideo, @NonNull FrameLayout flAdplace,
      @NonNull LinearLayout noVideo, @NonNull RecyclerView rvPrivateVideos) {
    this.rootView = rootView;
    this.btnSelectVideo = btnSelectVideo;
    this.flAdplace = flAdplace;
    this.noVideo = noVideo;
    this.rvPrivateVideos = rvPrivateVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so the root still receives layout params sized
   * for parent while attaching stays under this method's control; a true attachToParent needs a
   * non-null parent for addView.
   */
  @NonNull
  public static FragmentVaultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vault_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout in the return requires rootView to be that type; a root of
   * another type raises ClassCastException even when every child is present.
   */
  @NonNull
  public static FragmentVaultVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSelectVideo;
      FloatingActionButton btnSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVideo == null) {
        break missingId;
      }

      id = R.id.fl_adplace;
      FrameLayout flAdplace = ViewBindings.findChildViewById(rootView, id);
      if (flAdplace == null) {
        break missingId;
      }

      id = R.id.noVideo;
      LinearLayout noVideo = ViewBindings.findChildViewById(rootView, id);
      if (noVideo == null) {
        break missingId;
      }

      id = R.id.rvPrivateVideos;
      RecyclerView rvPrivateVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateVideos == null) {
        break missingId;
      }

      return new FragmentVaultVideoBinding((ConstraintLayout) rootView, btnSelectVideo, flAdplace,
          noVideo, rvPrivateVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
