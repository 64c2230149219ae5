/*
 * Load callback for the high-tier splash interstitial. On success it stores the ad, posts true to
 * splashAdloded, clears mSplashAdIsLoading, reports paid revenue to Singular and fires
 * splashAdLoadCallback. On failure it clears the ad and the flag and still fires the callback, so
 * the splash flow goes on either way.
 */
package com.caldarel.hdvideoplayer.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.utils.AppUtils

class SplashInterstitialAdHighLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdsManager.mStaticInterstitialAdHigh = interstitialAd
        AdsManager.splashAdloded.postValue(true)
        AdsManager.mSplashAdIsLoading = false
        // Runs after the ad is stored and the loading flag is cleared, so the callback sees the
        // finished state.
        AdsManager.splashAdLoadCallback?.invoke()
        AdsManager.mStaticInterstitialAdHigh?.setOnPaidEventListener { adValue ->
            Singular.adRevenue(SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1_000_000.0))
        }
        AppUtils.firebaseUserAction("splash_ad_loaded_high", "SplashFragment")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("AdsManagersplash", "Failed to load high Interstitial Ad: ${loadAdError.message}")
        AdsManager.mStaticInterstitialAdHigh = null
        AdsManager.mSplashAdIsLoading = false
        AdsManager.splashAdLoadCallback?.invoke()
        // This failure event is logged with a different second argument from the success event.
        AppUtils.firebaseUserAction("splash_ad_loaded_failed_high", "splash_ad_loaded_failed")
    }
}
