/*
 * Listens to a Meta Audience Network splash interstitial. A successful load and a load error both
 * run the same callback, so the caller goes on either way, and each outcome logs its own analytics
 * event.
 */
package com.caldarel.hdvideoplayer.ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.caldarel.hdvideoplayer.utils.AppUtils

class MetaInterstitialAdSplashListener(private val callback: () -> Unit) : InterstitialAdListener {
    override fun onInterstitialDisplayed(p0: Ad?) {

    }

    override fun onAdLoaded(p0: Ad?) {
        callback()
        AppUtils.firebaseUserAction("splash_ad_loaded", "SplashFragment")
    }

    override fun onError(p0: Ad?, p1: AdError?) {
        callback()
        AppUtils.firebaseUserAction("splash_ad_loaded_failed", "splash_ad_loaded_failed")

    }

    override fun onAdClicked(p0: Ad?) {

    }

    override fun onLoggingImpression(p0: Ad?) {

    }

    /**
     * Destroys the shared splash ad once the user closes it.
     */
    override fun onInterstitialDismissed(p0: Ad?) {
        AdsManager.metainterstitialAdSplash?.destroy()
    }

}
