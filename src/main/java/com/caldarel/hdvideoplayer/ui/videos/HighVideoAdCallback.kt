/*
 * Follows the high-tier interstitial through its states: showing it sets the shared ifAdDisplayed
 * and splash flags, counts the impression and marks the screen as having shown an ad. Dismissal or
 * a failed show clears the flags, discards the spent ad and starts loading the next one.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.ScreenName
import com.caldarel.hdvideoplayer.constent.splash
import com.caldarel.hdvideoplayer.utils.ifAdDisplayed

class HighVideoAdCallback(
    private val screenName: String,
    private val currentActivity: Activity
) :
    FullScreenContentCallback() {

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
        // ScreenName.valueOf below throws IllegalArgumentException unless screenName matches a
        // constant's name exactly.
        AdsManager.maxAdImpressions++

        AdsManager.setAdShown(ScreenName.valueOf(screenName), true)
    }
}
