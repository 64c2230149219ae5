/*
 * Load callback for the medium-tier splash interstitial, working like the high-tier one but with
 * AdsManager.mStaticInterstitialAdMedium. On success it stores the ad, posts true to splashAdloded
 * and reports paid revenue to Singular. Success and failure both clear mSplashAdIsLoading and
 * invoke splashAdLoadCallback, so the waiting splash step resumes either way.
 */
package com.caldarel.hdvideoplayer.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.utils.AppUtils

class SplashInterstitialAdMediumLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // Assign the loaded interstitial ad to the ad manager
        AdsManager.mStaticInterstitialAdMedium = interstitialAd
        AdsManager.splashAdloded.postValue(true)
        AdsManager.mSplashAdIsLoading = false
        // Invoked after the ad field is set and the loading flag is cleared, so the callback sees
        // the new state.
        AdsManager.splashAdLoadCallback?.invoke()
        AdsManager.mStaticInterstitialAdMedium?.setOnPaidEventListener { adValue ->
            Singular.adRevenue(SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1_000_000.0))
        }
        AppUtils.firebaseUserAction("splash_ad_loaded_medium", "SplashFragment")

    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("AdsManagersplash", "Failed to load medium Interstitial Ad: ${loadAdError.message}")
        AdsManager.mStaticInterstitialAdMedium = null
        AdsManager.mSplashAdIsLoading = false
        AdsManager.splashAdLoadCallback?.invoke()
        AppUtils.firebaseUserAction("splash_ad_load_failed_med", "splash_ad_load_failed_med")

    }
}
