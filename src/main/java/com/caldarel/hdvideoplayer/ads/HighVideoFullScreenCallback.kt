/*
 * Ties the high-floor interstitial's show events to AdsManager's shared state and the splash flag:
 * showing raises the flag and counts the impression, dismissal clears the flag, and both dismissal
 * and a failed show refill the ad slot.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.constent.setSplash

/**
 * Callback of the high-floor interstitial shown before a video opens. Whether the ad is closed
 * or fails to show, the used ad is dropped, the next one is requested and onAdCLosed opens the
 * video.
 */
class HighVideoFullScreenCallback(
    private val screenName: String,
    private val currentActivity: Activity,
    private val onAdCLosed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        setSplash(true)
        AdsManager.onInterstitialImpressionSuccess()
        AdsManager.maxAdImpressions++
        try {
            // valueOf throws for a name that is not a ScreenName constant; the catch logs it, so
            // an unknown name loses only the per-screen mark, and maxAdImpressions has already
            // been raised.
            AdsManager.setAdShown(ScreenName.valueOf(screenName), true)
        } catch (e: IllegalArgumentException) {
            Log.e("AdsManager", "unknown screen $screenName")
        }
    }

    override fun onAdDismissedFullScreenContent() {
        setSplash(false)
        AdsManager.mInterstitialAdHigh = null
        AdsManager.loadAppInterstitialAdHigh(currentActivity)
        onAdCLosed.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("AdsManager", "High video ad failed: ${adError.message}")
        AdsManager.mInterstitialAdHigh = null
        AdsManager.loadAppInterstitialAdHigh(currentActivity)
        onAdCLosed.invoke()
    }
}
