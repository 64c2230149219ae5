/*
 * Wraps the fragment_videos layout, which has an ad banner, back, grid, search and sort icons, a
 * title, an empty-state text, a progress bar and a RecyclerView. Both inflate overloads inflate
 * that layout and pass its root to bind. bind finds each child, fails fast on the first one that
 * is absent, and only then builds the binding. getRoot returns the ConstraintLayout root that was
 * given to bind.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.caldarel.hdvideoplayer.R;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ImageView sortVideos;

  @NonNull
  public final TextView startname;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Only bind can call this private constructor, so every field arrives already checked for null.
   */
  private FragmentVideosBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView back, @NonNull ImageView gridImg, @NonNull ImageView imgSearch,
      @NonNull TextView noVideos, @NonNull ImageView sortVideos, @NonNull TextView startname,
      @NonNull ProgressBar videoProgress, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.gridImg = gridImg;
    this.imgSearch = imgSearch;
    this.noVideos = noVideos;
    this.sortVideos = sortVideos;
    this.startname = startname;
    this.videoProgress = videoProgress;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the return value is the inflated root that bind
    // expects, whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block. id keeps the value of the lookup that failed, and
    // that value is used after the block.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The same no_videos id is also required by the picker layout's binding. Each binding
      // searches only under its own root.
      id = R.id.no_videos;
      TextView noVideos = ViewBindings.findChildViewById(rootView, id);
      if (noVideos == null) {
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

      id = R.id.videoProgress;
      // Worked example: if all views checked before videoProgress exist and videoProgress does
      // not, id stays R.id.videoProgress and video_rv is never looked up.
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. It throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new FragmentVideosBinding((ConstraintLayout) rootView, adView, back, gridImg,
          imgSearch, noVideos, sortVideos, startname, videoProgress, videoRv);
    }
    // Converts the stored id to its resource name. The videoProgress example yields a message
    // ending in ":id/videoProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
