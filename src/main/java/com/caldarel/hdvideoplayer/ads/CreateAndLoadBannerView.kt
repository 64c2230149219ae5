/*
 * Builds a fresh banner AdView, puts it in the given layout and loads it through a two-step ad
 * unit chain. The previous AdsManager.adView is destroyed and replaced first. On success the
 * container gets its ad background and revenue reporting. A first failure asks
 * AdsManager.loadBannerInternal to retry with the largeBanner unit. A success, a failure of that
 * retry or any exception ends by clearing AdsManager.isBannerLoading.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun createAndLoadBannerView(
    activity: Activity,
    adViewLayout: FrameLayout,
    adSize: AdSize,
    adUnitId: String,
    isFallback: Boolean,
    adContainer: RelativeLayout
) {
    try {
        // Destroy the old view before the field is reassigned, or nothing would still reference it
        // to release it.
        AdsManager.adView?.destroy()

        AdsManager.adView = AdView(activity).apply {
            setAdSize(adSize)
            setAdUnitId(adUnitId)
        }

        // Clearing first leaves only the new banner inside the layout.
        adViewLayout.removeAllViews()
        adViewLayout.addView(AdsManager.adView)

        val adRequest = AdRequest.Builder().build()

        AdsManager.adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The background changes only after a fill, so an empty container keeps its
                // earlier look.
                adContainer.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.adaptive_ad_bg)
                )
                AdsManager.adView?.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
                    Singular.adRevenue(SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1E06))
                }

                AdsManager.isBannerLoading = false
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // Retry once with the fallback ad unit
                if (!isFallback) {
                    // Views must be touched on the main thread, so the retry is launched on
                    // Dispatchers.Main. Passing isFallback = true makes a second failure stop
                    // instead of retrying again.
                    CoroutineScope(Dispatchers.Main).launch {
                        val fallbackId = activity.getString(R.string.largeBanner)
                        AdsManager.loadBannerInternal(
                            activity,
                            adViewLayout,
                            adContainer,
                            adSize,
                            fallbackId,
                            isFallback = true
                        )
                    }
                } else {
                    AdsManager.isBannerLoading = false
                }
            }
        }

        // The listener is attached before loadAd, so no load result arrives without it.
        AdsManager.adView?.loadAd(adRequest)
    } catch (e: Exception) {
        Log.e("Banner", "Exception: ${e.message}")
        AdsManager.isBannerLoading = false
    }
}
