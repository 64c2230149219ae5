/*
 * Binds fragment_single_play_list_audio, which holds back, add_playlist and ic_shuffle images, the
 * playlistname, tv_play_all and videocount text views, and a RecyclerView under video_rv. Both
 * inflate overloads pass the inflated root to bind. bind resolves the seven ids in the order
 * add_playlist, back, ic_shuffle, playlistname, tv_play_all, video_rv, videocount and returns a
 * binding only when all are present. Otherwise it throws, so no field of a returned binding is
 * null.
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

/**
 * View binding for fragment_single_play_list_audio: the views its callers reach, each found by id.
 */
public final class FragmentSinglePlayListAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPlaylist;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView icShuffle;

  @NonNull
  public final TextView playlistname;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final TextView videocount;

  /**
   * Private; reachable only from bind, once all seven views are found.
   */
  private FragmentSinglePlayListAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addPlaylist, @NonNull ImageView back, @NonNull ImageView icShuffle, @NonNull TextView playlistname, @NonNull TextView tvPlayAll, @NonNull RecyclerView videoRv, @NonNull TextView videocount) {
    this.rootView = rootView;
    this.addPlaylist = addPlaylist;
    this.back = back;
    this.icShuffle = icShuffle;
    this.playlistname = playlistname;
    this.tvPlayAll = tvPlayAll;
    this.videoRv = videoRv;
    this.videocount = videocount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglePlayListAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePlayListAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens in addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_play_list_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglePlayListAudioBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to that view. If playlistname is missing,
    // add_playlist, back and ic_shuffle are already found, id is R.id.playlistname, and the last
    // three ids are skipped.
    missingId: {
      id = R.id.add_playlist;
      ImageView addPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylist == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.videocount;
      TextView videocount = ViewBindings.findChildViewById(rootView, id);
      if (videocount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentSinglePlayListAudioBinding((ConstraintLayout) rootView, addPlaylist, back, icShuffle, playlistname, tvPlayAll, videoRv, videocount);
    }
    // Reached only after a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
