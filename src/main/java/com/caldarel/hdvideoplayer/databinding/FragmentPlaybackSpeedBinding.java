/*
 * Gives typed access to the views of the playback-speed layout. inflate loads it and passes the
 * root to bind, which checks eight required children by id and builds the holder. The root
 * ConstraintLayout is stored twice, as rootView for getRoot and as the public bgh field, so bgh is
 * never searched for among the children. A missing child stops bind with a NullPointerException
 * naming its id; otherwise every field is non-null and fixed for the holder's life.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class FragmentPlaybackSpeedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, so changes made through bgh affect the view returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout bgh;

    @NonNull
    public final ImageButton minusPlayBackSpeed;

    @NonNull
    public final ImageButton playBackArrow;

    @NonNull
    public final ImageButton plusPlayBackSpeed;

    @NonNull
    public final ImageButton resetPlayBackSpeed;

    @NonNull
    public final RecyclerView rvPlaybackSpeed;

    @NonNull
    public final FrameLayout seekbarLayout;

    @NonNull
    public final TextView textPlayBackSpeed;

    @NonNull
    public final TextView textPlayBackTitle;

    /**
     * Takes the root twice because bind fills bgh with the same reference.
     */
    private FragmentPlaybackSpeedBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout bgh,
        @NonNull android.widget.ImageButton minusPlayBackSpeed,
        @NonNull android.widget.ImageButton playBackArrow,
        @NonNull android.widget.ImageButton plusPlayBackSpeed,
        @NonNull android.widget.ImageButton resetPlayBackSpeed,
        @NonNull androidx.recyclerview.widget.RecyclerView rvPlaybackSpeed,
        @NonNull android.widget.FrameLayout seekbarLayout,
        @NonNull android.widget.TextView textPlayBackSpeed,
        @NonNull android.widget.TextView textPlayBackTitle
    ) {
        this.rootView = rootView;
        this.bgh = bgh;
        this.minusPlayBackSpeed = minusPlayBackSpeed;
        this.playBackArrow = playBackArrow;
        this.plusPlayBackSpeed = plusPlayBackSpeed;
        this.resetPlayBackSpeed = resetPlayBackSpeed;
        this.rvPlaybackSpeed = rvPlaybackSpeed;
        this.seekbarLayout = seekbarLayout;
        this.textPlayBackSpeed = textPlayBackSpeed;
        this.textPlayBackTitle = textPlayBackTitle;
    }

    @NonNull

    public static FragmentPlaybackSpeedBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched so the message after a break names the view that
        // failed. The root is cast before any lookup, so a root of another type throws
        // ClassCastException before any id is checked.
        int id;
        // The root view itself is also the "bgh" view.
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
        // Lookups run in this fixed order and stop at the first missing view. If
        // resetPlayBackSpeed is absent, the three earlier views were found, id is
        // R.id.resetPlayBackSpeed, and the later four are never searched.
        missingId: {
            id = R.id.minusPlayBackSpeed;
            ImageButton minusPlayBackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (minusPlayBackSpeed == null) {
                break missingId;
            }

            id = R.id.playBackArrow;
            ImageButton playBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (playBackArrow == null) {
                break missingId;
            }

            id = R.id.plusPlayBackSpeed;
            ImageButton plusPlayBackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (plusPlayBackSpeed == null) {
                break missingId;
            }

            id = R.id.resetPlayBackSpeed;
            ImageButton resetPlayBackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (resetPlayBackSpeed == null) {
                break missingId;
            }

            id = R.id.rvPlaybackSpeed;
            RecyclerView rvPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rvPlaybackSpeed == null) {
                break missingId;
            }

            id = R.id.seekbarLayout;
            FrameLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekbarLayout == null) {
                break missingId;
            }

            id = R.id.textPlayBackSpeed;
            TextView textPlayBackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textPlayBackSpeed == null) {
                break missingId;
            }

            id = R.id.textPlayBackTitle;
            TextView textPlayBackTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPlayBackTitle == null) {
                break missingId;
            }

            // rootView2 fills both the rootView and bgh parameters.
            return new FragmentPlaybackSpeedBinding(rootView2, rootView2, minusPlayBackSpeed, playBackArrow,
                    plusPlayBackSpeed, resetPlayBackSpeed, rvPlaybackSpeed, seekbarLayout,
                    textPlayBackSpeed, textPlayBackTitle);
        }
        // Converts the numeric id to its resource name; this runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind sees the tree before any attachment; parent, if given, only
        // supplies layout parameters here.
        View root = inflater.inflate(R.layout.fragment_playback_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as bgh.
        return rootView;
    }
}
