/*
 * Gives typed access to the views of the popup audio player layout. inflate loads it, bind finds
 * eight required children by id, and the holder exposes them as public final fields alongside the
 * root returned by getRoot. The children include a media3 PlayerControlView and a
 * ShapeableImageView, so the layout must declare those exact types for the assignments in bind to
 * succeed. Any missing id stops bind with a NullPointerException that names it.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldarel.hdvideoplayer.R;

public final class FragmentPopupAudioPlayerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout buttonAudioFragment;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView list;

    /**
     * Looked up in bind by R.id.player_view.
     */
    @NonNull
    public final PlayerControlView playerView;

    @NonNull
    public final TextView songArtist;

    @NonNull
    public final ShapeableImageView songCover;

    @NonNull
    public final TextView songTitle;

    @NonNull
    public final FrameLayout swipeAudioFragment;

    /**
     * Private; only bind creates it, after all eight lookups succeed.
     */
    private FragmentPopupAudioPlayerBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull android.widget.FrameLayout buttonAudioFragment,
        @NonNull android.widget.ImageView close,
        @NonNull android.widget.ImageView list,
        @NonNull androidx.media3.ui.PlayerControlView playerView,
        @NonNull android.widget.TextView songArtist,
        @NonNull com.google.android.material.imageview.ShapeableImageView songCover,
        @NonNull android.widget.TextView songTitle,
        @NonNull android.widget.FrameLayout swipeAudioFragment
    ) {
        this.rootView = rootView;
        this.buttonAudioFragment = buttonAudioFragment;
        this.close = close;
        this.list = list;
        this.playerView = playerView;
        this.songArtist = songArtist;
        this.songCover = songCover;
        this.songTitle = songTitle;
        this.swipeAudioFragment = swipeAudioFragment;
    }

    @NonNull

    public static FragmentPopupAudioPlayerBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw below can read the id of the failed lookup.
        int id;
        // Each null result breaks here and skips the constructor call.
        missingId: {
            id = R.id.buttonAudioFragment;
            FrameLayout buttonAudioFragment = ViewBindings.findChildViewById(rootView, id);
            if (buttonAudioFragment == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.list;
            ImageView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.player_view;
            // Assigned through a generic lookup, so a view with this id but a different type fails
            // with ClassCastException rather than the missing-view error.
            PlayerControlView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.songArtist;
            TextView songArtist = ViewBindings.findChildViewById(rootView, id);
            if (songArtist == null) {
                break missingId;
            }

            id = R.id.songCover;
            ShapeableImageView songCover = ViewBindings.findChildViewById(rootView, id);
            if (songCover == null) {
                break missingId;
            }

            id = R.id.songTitle;
            TextView songTitle = ViewBindings.findChildViewById(rootView, id);
            if (songTitle == null) {
                break missingId;
            }

            id = R.id.swipeAudioFragment;
            FrameLayout swipeAudioFragment = ViewBindings.findChildViewById(rootView, id);
            if (swipeAudioFragment == null) {
                break missingId;
            }

            // The root is cast only now, after all children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here even when every child is present.
            return new FragmentPopupAudioPlayerBinding(((ConstraintLayout) rootView), buttonAudioFragment,
                    close, list, playerView, songArtist, songCover, songTitle, swipeAudioFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If songCover is absent, the message is "Missing required view with ID: " plus that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPopupAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopupAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout parameters; any attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_popup_audio_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that bind received.
        return rootView;
    }
}
