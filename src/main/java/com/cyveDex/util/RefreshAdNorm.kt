/*
 * Requests one native ad and, when it arrives, shows it inside the given frame layout.
 * refreshAdNorm builds an AdLoader with default video options and passes each loaded ad to
 * onNativeAdLoaded. That function keeps the ad in the shared AdBlockerHelper.nativeAdNow slot
 * after destroying the previous one. It then inflates and attaches the view on the main
 * dispatcher, reading the ad back from that shared slot.
 */
package com.cyveDex.util

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.cyveDex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * isDetached is captured when this is called, so the check made on arrival uses this value, not
 * the fragment's state when loading finishes.
 */
fun refreshAdNorm(context: Context, isDetached: Boolean, fragment: Fragment, nativeAFrameLayout: FrameLayout?) {

    try {
        val builder = AdLoader.Builder(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        builder.forNativeAd { nativeAd ->
            onNativeAdLoaded(isDetached, fragment, nativeAFrameLayout, nativeAd)
        }
        val videoOptions = VideoOptions.Builder()
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()

            }

            override fun onAdFailedToLoad(error: LoadAdError) {

            }
        }).build()
        // loadAd returns at once, and the result arrives later through the forNativeAd block.
        adLoader.loadAd(AdRequest.Builder().build())
    } catch (e: Exception) {
        Log.e("AdDebug", "Exception in Ad Request: ${e.message}")
        e.printStackTrace()
    }

}

private fun onNativeAdLoaded(
    isDetached: Boolean,
    fragment: Fragment,
    nativeAFrameLayout: FrameLayout?,
    nativeAd: NativeAd
) {
    try {
        // For a detached fragment, the stored ad is destroyed, and the new one is neither stored
        // nor shown.
        if (isDetached) {
            // Clean up old ad if the fragment is detached
            AdBlockerHelper.nativeAdNow?.destroy()
            return
        }

        // Clean up previous ad
        AdBlockerHelper.nativeAdNow?.destroy()
        // Destroying before reassigning keeps at most one native ad held at a time.
        AdBlockerHelper.nativeAdNow = nativeAd

        // Inflate ad view on the main thread using coroutines
        CoroutineScope(Dispatchers.Main).launch {

            try {

                // A null parent gives an unattached view, which is added to the frame layout
                // below.
                val nativeAdView = (fragment.layoutInflater.inflate(
                    R.layout.native_ad_download, null
                ) as NativeAdView)
                // Populate native ad view
                AdBlockerHelper.nativeAdNow?.let { nativeAd1 ->
                    AdBlockerHelper.populateNativeAdViewInBackground(nativeAd1, nativeAdView)
                }

                // Add ad view to the layout
                nativeAFrameLayout?.apply {
                    // Clearing first leaves only this ad view in the layout.
                    removeAllViews()
                    addView(nativeAdView)
                    visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                // Handle errors during ad loading
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        // Errors are ignored

    }
}
