/*
 * Binds the home fragment layout, whose ConstraintLayout root contains one RecyclerView exposed as
 * mListVideos. Callers either inflate through one of the overloads or wrap an already inflated
 * root with bind. Both routes end in bind, which throws a NullPointerException naming the id when
 * the list is absent.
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

public final class YoutubeHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mListVideos;

  private YoutubeHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mListVideos) {
    this.rootView = rootView;
    this.mListVideos = mListVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.youtube_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mList_videos;
      // Searches the root's descendants for the mList_videos id. A layout without that id makes
      // this null and leads to the exception below.
      RecyclerView mListVideos = ViewBindings.findChildViewById(rootView, id);
      if (mListVideos == null) {
        break missingId;
      }

      // Reached only when the list was found. The root must be a ConstraintLayout or the cast
      // throws.
      return new YoutubeHomeFragmentBinding((ConstraintLayout) rootView, mListVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
