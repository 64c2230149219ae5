/*
 * Adjusts the placeholder and hooks up revenue reporting when an AdMob native request ends;
 * visibility changes are posted so they run on the view's thread.
 */
package com.caldarel.hdvideoplayer.ads

import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

/**
 * Load events of the refreshed native ad (RefreshAdLoader). When an ad loads, goneView (the
 * placeholder the ad replaces) is hidden and the ad's revenue is reported; when none loads,
 * goneView stays on screen.
 */
class RefreshAdListener(private val goneView: View?) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        goneView?.post { goneView.visibility = View.GONE }
        // The paid listener goes on whatever ad AdsManager.nativeAdNow holds now, and nothing is
        // attached when it is null; micros become currency units, so 1500000 reports 1.5.
        AdsManager.nativeAdNow?.setOnPaidEventListener { value ->
            Singular.adRevenue(SingularAdData("AdMob", value.currencyCode, value.valueMicros / 1_000_000.0))
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.d("AdsManager", "refreshAd failed: ${adError.message}")
        goneView?.post { goneView.visibility = View.VISIBLE }
    }
}
