/*
 * Handles the same splash interstitial as SplashInterstitialAdCallback, stored in
 * AdsManager.mStaticInterstitialAd, but logs separate analytics event names. Showing sets the
 * splash and showing-ad flags to true, then records the impression and marks SPLASH_SHOWN.
 * Dismissal nulls the ad and sets both flags to false.
 */
package com.caldarel.hdvideoplayer.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils

class SplashInterstitialForActivityCallback: FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed
        AdsManager.mStaticInterstitialAd = null
        setSplash(false)
        AppOpenManager.setShowingAd(false)

    }

    /**
     * A show failure only drops the ad and logs; neither flag is touched.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when the ad fails to show
        AdsManager.mStaticInterstitialAd = null
        AppUtils.firebaseUserAction("splash_ad_shown_failed","splash_ad_shown_failed")

    }

    override fun onAdShowedFullScreenContent() {
        // Called when the ad is successfully shown
        setSplash(true)
        AppOpenManager.setShowingAd(true)
        AdsManager.splashAdShown = true
        AdsManager.onInterstitialImpressionSuccess()
        AdsManager.setAdShown(ScreenName.SPLASH_SHOWN,true)
        AppUtils.firebaseUserAction("splash_ad_shown","SplashFragment")
    }
}
