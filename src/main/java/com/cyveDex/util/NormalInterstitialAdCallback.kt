/*
 * Handles the full-screen events of the ad kept in AdBlockerHelper.mInterstitialAdNor. A shown ad
 * marks its screen and counts one impression. A dismissed or failed ad is cleared, a new one is
 * loaded, and then onAdClosed runs.
 */
package com.cyveDex.util

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class NormalInterstitialAdCallback(
    private val screen: String,
    private val currentActivity: Activity,
    private val onAdClosed: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // The used ad is dropped so no later run can show it again. The next call requests a fresh
        // one.
        AdBlockerHelper.mInterstitialAdNor = null
        AdBlockerHelper.setinterstitialshown(false)
        AdBlockerHelper.loadAppInterstitialAdNormal(currentActivity)
        onAdClosed()
    }
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdBlockerHelper.mInterstitialAdNor = null
        Log.e("AdsManager", "Splash Ad failed: ${adError.message}")
        AdBlockerHelper.loadAppInterstitialAdNormal(currentActivity)
        AdBlockerHelper.setinterstitialshown(false)
        onAdClosed()
    }
    override fun onAdShowedFullScreenContent() {
        AdBlockerHelper.setinterstitialshown(true)
        // Each show adds one to the count that the run functions check against
        // remotemaxAdImpressions.
        AdBlockerHelper.maxAdImpressions ++
        AdBlockerHelper.setAdShown( ScreenName.valueOf(screen), true)
    }
}
