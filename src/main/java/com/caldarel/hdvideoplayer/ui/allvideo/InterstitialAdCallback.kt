/*
 * Handles full-screen events for the interstitial ad kept in AdsManager.mInterstitialAdHigh, using
 * shared flags that other code reads. When the ad shows, it sets ifAdDisplayed and splash, records
 * an impression, raises the impression counter and marks the screen as shown. On dismissal or a
 * failure to show, it clears ifAdDisplayed, drops the used ad and starts loading the next one with
 * the stored activity; only dismissal also resets splash.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.ScreenName
import com.caldarel.hdvideoplayer.constent.splash
import com.caldarel.hdvideoplayer.utils.ifAdDisplayed

class InterstitialAdCallback(
    private val screenName: String,
    private val currentActivity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        ifAdDisplayed?.value = false
        splash = false
        AdsManager.mInterstitialAdHigh = null
        AdsManager.loadAppInterstitialAdHigh(currentActivity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        ifAdDisplayed?.value = false
        AdsManager.mInterstitialAdHigh = null
        Log.e("AdsManager", "Splash Ad failed: ${adError.message}")
        AdsManager.loadAppInterstitialAdHigh(currentActivity)
    }

    override fun onAdShowedFullScreenContent() {
        ifAdDisplayed?.value = true
        splash = true
        AdsManager.onInterstitialImpressionSuccess()
        AdsManager.maxAdImpressions += 1
        // ScreenName.valueOf throws IllegalArgumentException unless screenName exactly matches the
        // name of one of its enum constants.
        AdsManager.setAdShown(ScreenName.valueOf(screenName), true)
    }
}
