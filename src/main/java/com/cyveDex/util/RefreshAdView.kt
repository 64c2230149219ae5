package com.cyveDex.util

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.cyveDex.R

// Suspend function for refreshing the ad view asynchronously
suspend fun refreshAdView(fragment: Fragment,nativeAFrameLayout: FrameLayout?) {

    // Shows the stored ad if there is one. With none, an unpopulated ad layout still replaces the
    // container contents and is made visible. The caller must be on the main thread.
    try {
        // Inflate the ad view layout
        val nativeAdView = (fragment.layoutInflater.inflate(
            R.layout.native_ad_download, null
        ) as NativeAdView)

        // Populate the ad view with data
        AdBlockerHelper.nativeAdNow?.let { nativeAd1 ->
            AdBlockerHelper.populateNativeAdViewInBackground(nativeAd1, nativeAdView)
        }

        // Add the ad view to the frame layout
        nativeAFrameLayout?.apply {
            removeAllViews()
            addView(nativeAdView)
            visibility = View.VISIBLE
        }

    } catch (e: Exception) {
        // Handle exceptions
        e.printStackTrace()
    }
}
