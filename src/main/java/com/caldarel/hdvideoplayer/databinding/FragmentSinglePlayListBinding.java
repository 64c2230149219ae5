/*
 * Gives typed access to the views of the fragment_single_play_list layout: a ConstraintLayout root
 * holding thirteen required child views, including image and text views, an inner ConstraintLayout
 * and a RecyclerView. Callers either call one of the inflate methods, which inflate the layout and
 * hand the new root to bind, or call bind directly on an existing root. bind resolves every child
 * by id in a fixed order and builds an instance only when all of them are found. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentSinglePlayListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only as the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds a child that bind found under the matching layout id.
   * None can be null, because bind throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView addPlaylist;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView addvideobtn;

  @NonNull
  public final ImageView addvideoimg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView icShuffle;

  @NonNull
  public final TextView playlistname;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final TextView videocount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentSinglePlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPlaylist, @NonNull TextView addTv, @NonNull TextView addvideobtn,
      @NonNull ImageView addvideoimg, @NonNull ImageView back, @NonNull ImageView cover,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView icShuffle,
      @NonNull TextView playlistname, @NonNull TextView tvPlayAll, @NonNull RecyclerView videoRv,
      @NonNull ImageView videoThumb, @NonNull TextView videocount) {
    this.rootView = rootView;
    this.addPlaylist = addPlaylist;
    this.addTv = addTv;
    this.addvideobtn = addvideobtn;
    this.addvideoimg = addvideoimg;
    this.back = back;
    this.cover = cover;
    this.emptyLayout = emptyLayout;
    this.icShuffle = icShuffle;
    this.playlistname = playlistname;
    this.tvPlayAll = tvPlayAll;
    this.videoRv = videoRv;
    this.videoThumb = videoThumb;
    this.videocount = videocount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent, equivalent to inflate(inflater, null, false), so
   * the returned root gets no layout params from a container.
   */
  @NonNull
  public static FragmentSinglePlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so parent only supplies layout params, then attaches
   * by addView when attachToParent is true; parent therefore has to be non-null in that case. The
   * root is bound after attaching, so a missing id throws with the view already added to parent.
   */
  @NonNull
  public static FragmentSinglePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order, writing it to id first so that a
   * failed lookup leaves id naming the culprit. Any null breaks out of the labelled block,
   * skipping the constructor, and the code after the block turns id into its resource name for the
   * error. Example: if add_playlist is found but add_tv is not, id still equals R.id.add_tv, so
   * the message ends with the name getResourceName returns for it, in package:type/entry form.
   */
  @NonNull
  public static FragmentSinglePlayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_playlist;
      ImageView addPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylist == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.addvideobtn;
      TextView addvideobtn = ViewBindings.findChildViewById(rootView, id);
      if (addvideobtn == null) {
        break missingId;
      }

      id = R.id.addvideoimg;
      ImageView addvideoimg = ViewBindings.findChildViewById(rootView, id);
      if (addvideoimg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ic_shuffle;
      ImageView icShuffle = ViewBindings.findChildViewById(rootView, id);
      if (icShuffle == null) {
        break missingId;
      }

      id = R.id.playlistname;
      TextView playlistname = ViewBindings.findChildViewById(rootView, id);
      if (playlistname == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      id = R.id.videoThumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.videocount;
      TextView videocount = ViewBindings.findChildViewById(rootView, id);
      if (videocount == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast assumes the root passed in is a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new FragmentSinglePlayListBinding((ConstraintLayout) rootView, addPlaylist, addTv,
          addvideobtn, addvideoimg, back, cover, emptyLayout, icShuffle, playlistname, tvPlayAll,
          videoRv, videoThumb, videocount);
    }
    // Reached only by a break, so id is the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
