/*
 * Binds the views of the layout_new_offer layout, a ConstraintLayout root holding one ImageView
 * and ten TextViews, to public final fields. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id in
 * declaration order and returns a binding only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first missing id. The private constructor sets each field once,
 * and none changes afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldarel.hdvideoplayer.R;

public final class LayoutNewOfferBinding implements ViewBinding {
    /**
     * The inflated or passed-in root, cast to ConstraintLayout in bind and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, and findChildViewById's generic result is assigned to that type, so a
     * view under btn_get that is not a TextView fails with ClassCastException at the assignment;
     * the same holds for every lookup below.
     */
    @NonNull
    public final TextView btnGet;

    /**
     * The only ImageView in this binding; every other child field is a TextView.
     */
    @NonNull
    public final ImageView cross;

    @NonNull
    public final TextView tvAdFree;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvGrab;

    @NonNull
    public final TextView tvOff;

    @NonNull
    public final TextView tvOffer;

    @NonNull
    public final TextView tvUnlimited;

    @NonNull
    public final TextView tvUnlock;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Private, so only bind builds instances, and it does so only once all eleven lookups have
     * returned non-null views.
     */
    private LayoutNewOfferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGet,
            @NonNull ImageView cross, @NonNull TextView tvAdFree, @NonNull TextView tvDiscount,
            @NonNull TextView tvGet, @NonNull TextView tvGrab, @NonNull TextView tvOff, @NonNull TextView tvOffer,
            @NonNull TextView tvUnlimited, @NonNull TextView tvUnlock, @NonNull TextView tvUpgrade) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.cross = cross;
        this.tvAdFree = tvAdFree;
        this.tvDiscount = tvDiscount;
        this.tvGet = tvGet;
        this.tvGrab = tvGrab;
        this.tvOff = tvOff;
        this.tvOffer = tvOffer;
        this.tvUnlimited = tvUnlimited;
        this.tvUnlock = tvUnlock;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent here lets the inflater generate matching layout params, while false keeps
        // the inflater from adding the view itself.
        View root = inflater.inflate(R.layout.layout_new_offer, parent, false);
        // parent must be non-null in this branch, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewOfferBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below, reporting the last id looked up.
        int id;
        // Each lookup updates id before testing its result, so on a break id names exactly the
        // failed lookup. With both tv_get and tv_upgrade absent, the message names tv_get because
        // it is checked first.
        missingId: {
            id = R.id.btn_get;
            TextView btnGet = ViewBindings.findChildViewById(rootView, id);
            if (btnGet == null) {
                break missingId;
            }

            id = R.id.cross;
            ImageView cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.tv_ad_free;
            TextView tvAdFree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdFree == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_get;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_grab;
            TextView tvGrab = ViewBindings.findChildViewById(rootView, id);
            if (tvGrab == null) {
                break missingId;
            }

            id = R.id.tv_off;
            TextView tvOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.tv_offer;
            TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvOffer == null) {
                break missingId;
            }

            id = R.id.tv_unlimited;
            TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlimited == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, even after every child lookup has passed.
            return new LayoutNewOfferBinding((ConstraintLayout) rootView, btnGet, cross, tvAdFree, tvDiscount,
                    tvGet, tvGrab, tvOff, tvOffer, tvUnlimited, tvUnlock, tvUpgrade);
        }
        // Turns the numeric id into its full resource name so the exception identifies which
        // layout child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
