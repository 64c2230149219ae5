package com.cyveDex.util

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * screenName must exactly match a ScreenName constant name, or valueOf throws when the ad is
 * shown.
 */
class AppInterstitialAdCallback(
    private val screenName: String,
    private val currentActivity: Activity,
    private val onAdClosed: () -> Unit // Callback to handle ad close
) : FullScreenContentCallback() {

    /**
     * Dismissal and show failure reset the same state and preload the next ad before onAdClosed,
     * so the caller continues the same way in both cases.
     */
    override fun onAdDismissedFullScreenContent() {
        AdBlockerHelper.setinterstitialshown(false)
        AdBlockerHelper.mInterstitialAd = null
        AdBlockerHelper.loadAppInterstitialAd(currentActivity) // Always load a new ad
        onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdBlockerHelper.setinterstitialshown(false)
        AdBlockerHelper.mInterstitialAd = null
        Log.e("AdsManager", "Splash Ad failed: ${adError.message}")

        AdBlockerHelper.loadAppInterstitialAd(currentActivity) // Always load a new ad
        onAdClosed()

    }

    override fun onAdShowedFullScreenContent() {
        AdBlockerHelper.setinterstitialshown(true) // Mark that an interstitial ad was shown
        // Counts every interstitial that actually reached the screen.
        AdBlockerHelper.maxAdImpressions++ // Increase impressions
        AdBlockerHelper.setAdShown(ScreenName.valueOf(screenName), true) // Track ad shown for this screen
    }

}
