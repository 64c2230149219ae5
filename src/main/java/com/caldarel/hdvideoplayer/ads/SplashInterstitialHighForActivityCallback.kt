/*
 * Handles the activity-path interstitial stored in AdsManager.mStaticInterstitialAdHigh. A show
 * marks the splash ad as shown, sets the splash and showing-ad flags to true, counts the
 * impression and logs an event. Dismissal nulls the field and resets both flags to false. A
 * failure nulls the field and logs its own event.
 */
package com.caldarel.hdvideoplayer.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils

class SplashInterstitialHighForActivityCallback : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed
        AdsManager.mStaticInterstitialAdHigh = null
        setSplash(false)
        AppOpenManager.setShowingAd(false)

    }

    /**
     * No flag reset happens here, unlike in the dismissal handler.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when the ad fails to show
        AdsManager.mStaticInterstitialAdHigh = null
        AppUtils.firebaseUserAction("splash_ad_shown_failed","splash_ad_shown_failed")

    }

    override fun onAdShowedFullScreenContent() {
        // Called when the ad is successfully shown
        AdsManager.splashAdShown = true
        setSplash(true)
        AppOpenManager.setShowingAd(true)
        AdsManager.onInterstitialImpressionSuccess()
        AdsManager.setAdShown(ScreenName.SPLASH_SHOWN,true)
        AppUtils.firebaseUserAction("splash_ad_shown","SplashFragment")
    }
}
