/*
 * Fills a recycler ad item binding with a native ad. After a 500 ms pause it binds the ad cached
 * in AdsManager.nativeAdNow if there is one. Otherwise it builds an AdLoader for the Native_ID
 * unit whose callback caches the ad and binds it when it arrives, so later calls reuse that same
 * ad.
 */
package com.caldarel.hdvideoplayer.ads

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemNativeAdNewBinding
import kotlinx.coroutines.delay

suspend fun fetchNativeAdForRecycler(binding: ItemNativeAdNewBinding, context: Context) {
    delay(500L)

    val alreadyLoaded = AdsManager.nativeAdNow
    if (alreadyLoaded != null) {
        binding.isAdLoaded = true
        binding.nativeAd = alreadyLoaded
    } else {
        try {
            val nativeAdId = context.resources.getString(R.string.Native_ID)

            val builder = AdLoader.Builder(context, nativeAdId)
            builder.forNativeAd { nativeAd: NativeAd ->
                AdsManager.nativeAdNow = nativeAd
                binding.isAdLoaded = true
                binding.nativeAd = nativeAd
            }

            val videoOptions = VideoOptions.Builder().build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setRequestCustomMuteThisAd(true)
                .build()

            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.build()
            if (!adLoader.isLoading) {
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } catch (e: Exception) {
            // On an exception the stack trace is only printed and the binding stays without an ad.
            e.printStackTrace()
        }
    }
}
