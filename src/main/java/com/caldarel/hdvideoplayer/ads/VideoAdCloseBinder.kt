/*
 * Shows the held native ad in fl_adplace with the countdown label hidden and the close button
 * visible, so the ad stays until the user closes it. Like the other binders, it writes
 * nativeAFrameLayout, timerTextView and adclose into AdsManager, replacing their previous values.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import com.caldarel.hdvideoplayer.R

class VideoAdCloseBinder(
    private val view: View,
    private val fragment: Activity?
){
    suspend fun run() {
        AdsManager.nativeAFrameLayout = view.findViewById(R.id.fl_adplace)

        val adView = fragment?.layoutInflater?.inflate(
            R.layout.native_ad_music_player, null
        ) as NativeAdView

        AdsManager.timerTextView = adView.findViewById(R.id.tvRemainTime)
        AdsManager.timerTextView?.visibility = View.GONE
        AdsManager.adclose = adView.findViewById(R.id.adclose)

        AdsManager.adclose?.visibility = View.VISIBLE

        AdsManager.nativeAdNow?.let {
            AdsManager.populateNativeAdViewInBackground(
                it,
                adView
            )
        }
        AdsManager.nativeAFrameLayout?.removeAllViews()
        AdsManager.nativeAFrameLayout?.addView(adView)
        // The listener is attached only after the ad view is in the container, and it refers to
        // the container through AdsManager.
        AdsManager.adclose?.setOnClickListener { view -> hideAdFrameOnClose(view) }
    }

    companion object {
        /**
         * Only the container is hidden, and the ad view and nativeAdNow stay in place. A later run
         * or a new ad clears the container and sets it visible again.
         */
        fun hideAdFrameOnClose(view: View) {
            AdsManager.nativeAFrameLayout?.visibility = View.GONE
        }
    }
}
