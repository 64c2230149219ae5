/*
 * Connects the folder songs layout to typed references for its required child views, including an
 * AdView, back and search icons, a sort icon and the song list. Both inflate overloads hand their
 * root to bind, which can also take a root inflated elsewhere. bind resolves the seven ids in a
 * fixed order, returns an instance only if every one is found and otherwise throws naming the
 * first gap. The instance holds only these references.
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

import com.google.android.gms.ads.AdView;
import com.caldarel.hdvideoplayer.R;

/**
 * Built only by bind, so all public fields are final, non-null, and taken from one inflated root.
 */
public final class FragmentAudioFolderSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView foldersSongsRv;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ImageView sortAudio;

  @NonNull
  public final TextView startname;

  private FragmentAudioFolderSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull ImageView back, @NonNull RecyclerView foldersSongsRv,
      @NonNull ImageView imgSearch, @NonNull TextView noVideos, @NonNull ImageView sortAudio,
      @NonNull TextView startname) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.foldersSongsRv = foldersSongsRv;
    this.imgSearch = imgSearch;
    this.noVideos = noVideos;
    this.sortAudio = sortAudio;
    this.startname = startname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioFolderSongBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no container layout params until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioFolderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing so would return the parent rather than the layout root,
    // so the optional attach happens below.
    View root = inflater.inflate(R.layout.fragment_audio_folder_song, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioFolderSongBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error path below with its id.
    int id;
    missingId: {
      // The ad view is checked first, so a layout without it fails on adView even if other views
      // are also absent.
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

      id = R.id.foldersSongsRv;
      RecyclerView foldersSongsRv = ViewBindings.findChildViewById(rootView, id);
      if (foldersSongsRv == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.no_videos;
      TextView noVideos = ViewBindings.findChildViewById(rootView, id);
      if (noVideos == null) {
        break missingId;
      }

      id = R.id.sortAudio;
      ImageView sortAudio = ViewBindings.findChildViewById(rootView, id);
      if (sortAudio == null) {
        break missingId;
      }

      // startname is the last lookup; getting past it guarantees the constructor receives seven
      // views.
      id = R.id.startname;
      TextView startname = ViewBindings.findChildViewById(rootView, id);
      if (startname == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new FragmentAudioFolderSongBinding((ConstraintLayout) rootView, adView, back,
          foldersSongsRv, imgSearch, noVideos, sortAudio, startname);
    }
    // The message names the resource, e.g. "com.caldarel.hdvideoplayer:id/adView". The exception
    // type is NullPointerException for every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
