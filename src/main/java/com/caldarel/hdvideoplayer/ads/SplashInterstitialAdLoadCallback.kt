/*
 * Load callback for the normal splash interstitial. On success it stores the ad in
 * AdsManager.mStaticInterstitialAd, posts true to splashAdloded and reports paid revenue to
 * Singular, while a failure sets the ad to null. Both outcomes clear mSplashAdIsLoading and log
 * analytics, and unlike the high and medium callbacks, neither one invokes splashAdLoadCallback.
 */
package com.caldarel.hdvideoplayer.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.utils.AppUtils

class SplashInterstitialAdLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // Assign the loaded interstitial ad to the ad manager
        AdsManager.mStaticInterstitialAd = interstitialAd
        AdsManager.mSplashAdIsLoading = false
        AdsManager.splashAdloded.postValue(true)
        AdsManager.mStaticInterstitialAd?.setOnPaidEventListener { adValue ->
            Singular.adRevenue(SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1_000_000.0))
        }
        AppUtils.firebaseUserAction("splash_ad_loaded_normal", "SplashFragment")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("AdsManagersplash", "Failed to load Interstitial Ad: ${loadAdError.message}")
        // Setting the field to null drops any ad kept from an earlier load.
        AdsManager.mStaticInterstitialAd = null
        AdsManager.mSplashAdIsLoading = false
        AppUtils.firebaseUserAction("splash_ad_loaded_failed_normal", "SplashFragment")
    }
}
