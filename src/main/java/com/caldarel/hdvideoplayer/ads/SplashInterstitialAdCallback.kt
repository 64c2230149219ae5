/*
 * Handles full-screen events for the splash interstitial held in AdsManager.mStaticInterstitialAd.
 * A successful show sets AdsManager.splashAdShown and passes true to setSplash and
 * AppOpenManager.setShowingAd. It then records the impression, marks SPLASH_SHOWN and logs an
 * analytics event. Dismissal clears the stored ad and resets both flags to false.
 */
package com.caldarel.hdvideoplayer.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils

class SplashInterstitialAdCallback : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed
        AdsManager.mStaticInterstitialAd = null
        setSplash(false)
        AppOpenManager.setShowingAd(false)

    }

    /**
     * Only the ad reference is cleared here; setSplash and the showing flag keep whatever values
     * they had.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when the ad fails to show
        AdsManager.mStaticInterstitialAd = null
        AppUtils.firebaseUserAction("splash_ad_shown_failed_normal","splash_ad_shown_failed")

    }

    override fun onAdShowedFullScreenContent() {
        // Called when the ad is successfully shown
        AdsManager.splashAdShown = true
        setSplash(true)
        AppOpenManager.setShowingAd(true)
        AdsManager.onInterstitialImpressionSuccess()
        AdsManager.setAdShown(ScreenName.SPLASH_SHOWN,true)
        AppUtils.firebaseUserAction("splash_ad_shown_normal","SplashFragment")

    }
}
