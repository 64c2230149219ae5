/*
 * Each function writes one piece of ad data onto one view, so the item layout can show an ad's
 * parts without code in the screen.
 */
package com.caldarel.hdvideoplayer.bindingadapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Binding adapters of the native ad layout (item_native_ad_new): each asset view shows only when
 * the ad has that asset, and the ad is handed to its NativeAdView.
 */

/** VISIBLE when visible is true, else INVISIBLE (the row keeps its size). */
fun invisibleView(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * A null drawable clears the image, so a reused row does not keep the previous ad's icon.
 */
fun loadNativeIconView(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}

/** Gives the media view its content and registers the ad with its view; a null ad does nothing. */
fun setNativeAd(nativeAdView: NativeAdView, nativeAd: NativeAd?, mediaContent: MediaContent?) {
    nativeAd ?: return
    nativeAdView.mediaView?.let { mediaView ->
        if (mediaContent != null) mediaView.mediaContent = mediaContent
    }
    // A null mediaContent leaves the view's earlier content; the ad is registered only after its
    // media is set.
    nativeAdView.setNativeAd(nativeAd)
}
