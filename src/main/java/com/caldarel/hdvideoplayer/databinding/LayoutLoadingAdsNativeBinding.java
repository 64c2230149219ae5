/*
 * Binds the views of the layout_loading_ads_native layout to typed fields, so callers reach its
 * text views, media view and title container without repeated id lookups. Instances come only from
 * inflate or bind. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id, then either returns a fully populated binding or throws with the name of
 * the first id it could not find. The root is a ShimmerFrameLayout, and both getRoot and
 * shimmerContainerNative expose it.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.caldarel.hdvideoplayer.R;

public final class LayoutLoadingAdsNativeBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reached through getRoot; it is the same object as
     * shimmerContainerNative.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Not found by a child lookup: bind fills this field with the root itself.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    @NonNull
    public final TextView txtAd;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned a non-null
     * view.
     */
    private LayoutLoadingAdsNativeBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView adBody,
            @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
            @NonNull ConstraintLayout clTitle, @NonNull ShimmerFrameLayout shimmerContainerNative,
            @NonNull TextView txtAd) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.clTitle = clTitle;
        this.shimmerContainerNative = shimmerContainerNative;
        this.txtAd = txtAd;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view, which happens below only on request. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_loading_ads_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingAdsNativeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below, reporting the last id looked up.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so if several ids are absent
        // only the earliest one in this order is reported.
        missingId: {
            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            // The root is cast here, not looked up, so a root that is not a ShimmerFrameLayout
            // fails with ClassCastException rather than the missing-id error.
            ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

            id = R.id.txtAd;
            TextView txtAd = ViewBindings.findChildViewById(rootView, id);
            if (txtAd == null) {
                break missingId;
            }

            return new LayoutLoadingAdsNativeBinding((ShimmerFrameLayout) rootView, adBody, adCallToAction,
                    adHeadline, adMedia, clTitle, shimmerContainerNative, txtAd);
        }
        // Reached only through a break, so id holds the id whose lookup returned null; for
        // example, a missing ad_media puts its full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
