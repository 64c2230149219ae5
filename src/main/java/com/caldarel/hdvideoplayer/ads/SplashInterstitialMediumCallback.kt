/*
 * Handles the interstitial stored in AdsManager.mStaticInterstitialAdMedium during the splash
 * flow. A show sets splashAdShown and passes true to setSplash and AppOpenManager.setShowingAd. It
 * then records the impression, marks SPLASH_SHOWN and logs a medium-specific event. Dismissal
 * clears the field and sets both flags to false.
 */
package com.caldarel.hdvideoplayer.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils

class SplashInterstitialMediumCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Nulling the field means later reads see no ad until a new one is stored.
        AdsManager.mStaticInterstitialAdMedium = null
        setSplash(false)
        AppOpenManager.setShowingAd(false)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsManager.mStaticInterstitialAdMedium = null
        AppUtils.firebaseUserAction("splash_ad_shown_failed_med","SplashFragment")
    }

    override fun onAdShowedFullScreenContent() {
        AdsManager.splashAdShown = true
        setSplash(true)
        AppOpenManager.setShowingAd(true)
        AdsManager.onInterstitialImpressionSuccess()
        AdsManager.setAdShown(ScreenName.SPLASH_SHOWN,true)
        AppUtils.firebaseUserAction("splash_ad_shown_med","SplashFragment")
    }
}
