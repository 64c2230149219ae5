/*
 * Binds the views of the layout_video_bottom_view layout to public final fields: a nested
 * ConstraintLayout, two SeekBars, three Guidelines, twelve ImageViews, seventeen TextViews and one
 * plain View. inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and passes the root to bind. bind runs 36 child lookups in a fixed order and stops at the first
 * one that returns null. That failure throws an exception naming the missing id, so a returned
 * binding always has every field set. The root itself is held privately and handed out by getRoot.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class LayoutVideoBottomViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, distinct from bottomView, which is found as a descendant.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id inside the root, separate from the root itself; any layout
     * whose bottom_view is another type fails at the lookup's cast.
     */
    @NonNull
    public final ConstraintLayout bottomView;

    /**
     * One of two SeekBar fields, along with volumeBar; both are bound here and configured by
     * callers.
     */
    @NonNull
    public final SeekBar brightnessBar;

    /**
     * Guidelines are Views, so they are found and held like any other child even though they do
     * not draw.
     */
    @NonNull
    public final Guideline guide1;

    @NonNull
    public final Guideline guide2;

    @NonNull
    public final Guideline guide3;

    /**
     * The eight ic_ ImageViews each have a tv_ TextView with the same suffix further down;
     * tv_play_speed has no ic_ counterpart.
     */
    @NonNull
    public final ImageView icAudioTrack;

    @NonNull
    public final ImageView icDelete;

    @NonNull
    public final ImageView icEqualizer;

    @NonNull
    public final ImageView icFavourite;

    @NonNull
    public final ImageView icMirror;

    @NonNull
    public final ImageView icNightMode;

    @NonNull
    public final ImageView icShare;

    @NonNull
    public final ImageView icSleep;

    /**
     * The four iv_ fields are ImageViews bound next to the brightness and volume bars by name
     * only; bind places no constraint on how they relate.
     */
    @NonNull
    public final ImageView ivBrightnessHigh;

    @NonNull
    public final ImageView ivBrightnessLow;

    @NonNull
    public final ImageView ivSoundHigh;

    @NonNull
    public final ImageView ivSoundLow;

    /**
     * The eight tv_ fields with numeric names are plain TextViews bound in ascending name order.
     */
    @NonNull
    public final TextView tv025;

    @NonNull
    public final TextView tv05;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv125;

    @NonNull
    public final TextView tv15;

    @NonNull
    public final TextView tv20;

    @NonNull
    public final TextView tv30;

    @NonNull
    public final TextView tv40;

    @NonNull
    public final TextView tvAudioTrack;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEqualizer;

    @NonNull
    public final TextView tvFavourite;

    @NonNull
    public final TextView tvMirror;

    @NonNull
    public final TextView tvNightMode;

    @NonNull
    public final TextView tvPlaySpeed;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSleep;

    /**
     * Typed as plain View, so whatever widget the layout declares under this id passes the lookup
     * without a cast failure.
     */
    @NonNull
    public final View view;

    @NonNull
    public final SeekBar volumeBar;

    /**
     * Private, so only bind constructs instances, passing the root plus the 36 looked-up children
     * in the same order as the fields.
     */
    private LayoutVideoBottomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomView, @NonNull SeekBar brightnessBar, @NonNull Guideline guide1,
            @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull ImageView icAudioTrack,
            @NonNull ImageView icDelete, @NonNull ImageView icEqualizer, @NonNull ImageView icFavourite,
            @NonNull ImageView icMirror, @NonNull ImageView icNightMode, @NonNull ImageView icShare,
            @NonNull ImageView icSleep, @NonNull ImageView ivBrightnessHigh,
            @NonNull ImageView ivBrightnessLow, @NonNull ImageView ivSoundHigh, @NonNull ImageView ivSoundLow,
            @NonNull TextView tv025, @NonNull TextView tv05, @NonNull TextView tv1, @NonNull TextView tv125,
            @NonNull TextView tv15, @NonNull TextView tv20, @NonNull TextView tv30, @NonNull TextView tv40,
            @NonNull TextView tvAudioTrack, @NonNull TextView tvDelete, @NonNull TextView tvEqualizer,
            @NonNull TextView tvFavourite, @NonNull TextView tvMirror, @NonNull TextView tvNightMode,
            @NonNull TextView tvPlaySpeed, @NonNull TextView tvShare, @NonNull TextView tvSleep,
            @NonNull View view, @NonNull SeekBar volumeBar) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.brightnessBar = brightnessBar;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.icAudioTrack = icAudioTrack;
        this.icDelete = icDelete;
        this.icEqualizer = icEqualizer;
        this.icFavourite = icFavourite;
        this.icMirror = icMirror;
        this.icNightMode = icNightMode;
        this.icShare = icShare;
        this.icSleep = icSleep;
        this.ivBrightnessHigh = ivBrightnessHigh;
        this.ivBrightnessLow = ivBrightnessLow;
        this.ivSoundHigh = ivSoundHigh;
        this.ivSoundLow = ivSoundLow;
        this.tv025 = tv025;
        this.tv05 = tv05;
        this.tv1 = tv1;
        this.tv125 = tv125;
        this.tv15 = tv15;
        this.tv20 = tv20;
        this.tv30 = tv30;
        this.tv40 = tv40;
        this.tvAudioTrack = tvAudioTrack;
        this.tvDelete = tvDelete;
        this.tvEqualizer = tvEqualizer;
        this.tvFavourite = tvFavourite;
        this.tvMirror = tvMirror;
        this.tvNightMode = tvNightMode;
        this.tvPlaySpeed = tvPlaySpeed;
        this.tvShare = tvShare;
        this.tvSleep = tvSleep;
        this.view = view;
        this.volumeBar = volumeBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater derive layout params from parent, and
        // the view is added below only on request.
        View root = inflater.inflate(R.layout.layout_video_bottom_view, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoBottomViewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below, reporting the last id looked up.
        int id;
        // Each step stores the id before testing its result, so any break leaves id set to the
        // first lookup that returned null. For example, if both tv_sleep and volume_bar are
        // missing, tv_sleep is reported because it comes earlier.
        missingId: {
            // bottom_view is searched among the root's children; the root itself is never a match
            // for this lookup.
            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.brightness_bar;
            SeekBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
            if (brightnessBar == null) {
                break missingId;
            }

            // The three Guideline lookups run in sequence, and a missing guide2 stops bind before
            // guide3 is ever checked.
            id = R.id.guide1;
            Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
            if (guide1 == null) {
                break missingId;
            }

            id = R.id.guide2;
            Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
            if (guide2 == null) {
                break missingId;
            }

            id = R.id.guide3;
            Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
            if (guide3 == null) {
                break missingId;
            }

            id = R.id.ic_audio_track;
            ImageView icAudioTrack = ViewBindings.findChildViewById(rootView, id);
            if (icAudioTrack == null) {
                break missingId;
            }

            id = R.id.ic_delete;
            ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
            if (icDelete == null) {
                break missingId;
            }

            id = R.id.ic_equalizer;
            ImageView icEqualizer = ViewBindings.findChildViewById(rootView, id);
            if (icEqualizer == null) {
                break missingId;
            }

            id = R.id.ic_favourite;
            ImageView icFavourite = ViewBindings.findChildViewById(rootView, id);
            if (icFavourite == null) {
                break missingId;
            }

            id = R.id.ic_mirror;
            ImageView icMirror = ViewBindings.findChildViewById(rootView, id);
            if (icMirror == null) {
                break missingId;
            }

            id = R.id.ic_night_mode;
            ImageView icNightMode = ViewBindings.findChildViewById(rootView, id);
            if (icNightMode == null) {
                break missingId;
            }

            id = R.id.ic_share;
            ImageView icShare = ViewBindings.findChildViewById(rootView, id);
            if (icShare == null) {
                break missingId;
            }

            id = R.id.ic_sleep;
            ImageView icSleep = ViewBindings.findChildViewById(rootView, id);
            if (icSleep == null) {
                break missingId;
            }

            id = R.id.iv_brightness_high;
            ImageView ivBrightnessHigh = ViewBindings.findChildViewById(rootView, id);
            if (ivBrightnessHigh == null) {
                break missingId;
            }

            id = R.id.iv_brightness_low;
            ImageView ivBrightnessLow = ViewBindings.findChildViewById(rootView, id);
            if (ivBrightnessLow == null) {
                break missingId;
            }

            id = R.id.iv_sound_high;
            ImageView ivSoundHigh = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundHigh == null) {
                break missingId;
            }

            id = R.id.iv_sound_low;
            ImageView ivSoundLow = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundLow == null) {
                break missingId;
            }

            // Each of these lookups assigns to TextView, so a view of another type under one of
            // these ids fails with ClassCastException, not with the missing-id error.
            id = R.id.tv_0_25;
            TextView tv025 = ViewBindings.findChildViewById(rootView, id);
            if (tv025 == null) {
                break missingId;
            }

            id = R.id.tv_0_5;
            TextView tv05 = ViewBindings.findChildViewById(rootView, id);
            if (tv05 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_1_25;
            TextView tv125 = ViewBindings.findChildViewById(rootView, id);
            if (tv125 == null) {
                break missingId;
            }

            id = R.id.tv_1_5;
            TextView tv15 = ViewBindings.findChildViewById(rootView, id);
            if (tv15 == null) {
                break missingId;
            }

            id = R.id.tv_2_0;
            TextView tv20 = ViewBindings.findChildViewById(rootView, id);
            if (tv20 == null) {
                break missingId;
            }

            id = R.id.tv_3_0;
            TextView tv30 = ViewBindings.findChildViewById(rootView, id);
            if (tv30 == null) {
                break missingId;
            }

            id = R.id.tv_4_0;
            TextView tv40 = ViewBindings.findChildViewById(rootView, id);
            if (tv40 == null) {
                break missingId;
            }

            id = R.id.tv_audio_track;
            TextView tvAudioTrack = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTrack == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_equalizer;
            TextView tvEqualizer = ViewBindings.findChildViewById(rootView, id);
            if (tvEqualizer == null) {
                break missingId;
            }

            id = R.id.tv_favourite;
            TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavourite == null) {
                break missingId;
            }

            id = R.id.tv_mirror;
            TextView tvMirror = ViewBindings.findChildViewById(rootView, id);
            if (tvMirror == null) {
                break missingId;
            }

            id = R.id.tv_night_mode;
            TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
            if (tvNightMode == null) {
                break missingId;
            }

            id = R.id.tv_play_speed;
            TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaySpeed == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_sleep;
            TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
            if (tvSleep == null) {
                break missingId;
            }

            // Because this result is typed as View, only a missing id, never a type mismatch, can
            // stop bind here.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Last lookup, so reaching the return below means all 36 children were found.
            id = R.id.volume_bar;
            SeekBar volumeBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeBar == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after every child lookup succeeds, so
            // a wrong root type throws ClassCastException here rather than the missing-id error.
            return new LayoutVideoBottomViewBinding((ConstraintLayout) rootView, bottomView, brightnessBar,
                    guide1, guide2, guide3, icAudioTrack, icDelete, icEqualizer, icFavourite, icMirror,
                    icNightMode, icShare, icSleep, ivBrightnessHigh, ivBrightnessLow, ivSoundHigh, ivSoundLow,
                    tv025, tv05, tv1, tv125, tv15, tv20, tv30, tv40, tvAudioTrack, tvDelete, tvEqualizer,
                    tvFavourite, tvMirror, tvNightMode, tvPlaySpeed, tvShare, tvSleep, view, volumeBar);
        }
        // Reached only by a break, so id is the failed lookup and getResourceName turns it into
        // the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
