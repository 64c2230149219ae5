/*
 * Handles full-screen events for the static interstitial. Once the ad closes or fails to show, it
 * clears AdsManager.mStaticInterstitialAd so the same ad object is not shown twice. Unlike the
 * high-tier callbacks, it starts no reload.
 */
package com.caldarel.hdvideoplayer.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class NotificationInterstitialAdCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdsManager.mStaticInterstitialAd = null
    }
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsManager.mStaticInterstitialAd = null
        Log.e("AdsManager", "Splash Ad failed: ${adError.message}")
    }
    override fun onAdShowedFullScreenContent() {
        AdsManager.onInterstitialImpressionSuccess()
    }
}
