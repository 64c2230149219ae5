/*
 * Uses the same flow as AppInterstitialAdHighLoadCallback but for the AdsManager.mInterstitialAd
 * slot: success stores the ad and sends each paid event to Singular, and failure logs the error
 * and resets the slot to null.
 */
package com.caldarel.hdvideoplayer.ads

import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

internal class AppInterstitialAdLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdsManager.mInterstitialAd = interstitialAd
        // The listener is set on the shared slot right after storing, so it belongs to this ad;
        // 750,000 micros becomes 0.75.
        AdsManager.mInterstitialAd?.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
            Singular.adRevenue(SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1E06))
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("AdsManager", "Failed to load Interstitial Ad: ${loadAdError.message}")
        AdsManager.mInterstitialAd = null
    }
}
