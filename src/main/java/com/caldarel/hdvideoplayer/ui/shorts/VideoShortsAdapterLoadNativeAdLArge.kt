package com.caldarel.hdvideoplayer.ui.shorts

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager

private fun reportAdRevenue(adValue: AdValue) {
    // The adValue is a micro value, so we need to convert it to a full currency unit.
    // For example, if adValue.valueMicros is 1000000 and currencyCode is USD,
    // it means the revenue is $1.0.
    val revenue = adValue.valueMicros.toDouble() / 1_000_000.0

    // Adjust the network name based on how you want to track this data in Singular
    val adRevenueData = SingularAdData(
        "AdMob", // Ad network name
        adValue.currencyCode, // Currency code (e.g., "USD")
        revenue // Ad revenue in full currency units (how much the ad earned)
    )

    // Send ad revenue data to Singular for tracking
    Singular.adRevenue(adRevenueData)
}

/**
 * A load starts only when no shorts native ad is cached in AdsManager. Otherwise the cached ad is
 * reused and the adapter is refreshed at once.
 */
fun VideoShortsAdapter.loadNativeAdLArge(context: Context) {
            if (AdsManager.nativeAdShorts == null) {
                try {
                    val builder = AdLoader.Builder(
                        context,
                        context.resources.getString(R.string.Native_shorts)
                    )

                    // On success the ad is cached globally, and every paid event on it is reported
                    // as revenue.
                    val adLoader = builder.forNativeAd { ad ->
                            AdsManager.nativeAdShorts = ad
                            isNativeAdLoaded = true
                            setItem(listvideo)
                            AdsManager.nativeAdShorts?.setOnPaidEventListener { adValue ->
                                reportAdRevenue(adValue)
                            }
                    }.withAdListener(object : AdListener() {
                        // On failure the cache stays null, so the next call tries to load again.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            isNativeAdLoaded = false
                        }
                    }).build()

                    adLoader.loadAd(AdRequest.Builder().build())
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            } else {
                // If the ad is already loaded, update the UI
                isNativeAdLoaded = true
                setItem(listvideo)
                notifyDataSetChanged() // Notify the adapter to update the view

            }
}
