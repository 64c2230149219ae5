/*
 * Requests a native ad using the Native_ID string resource and, when one arrives, makes it the
 * held AdsManager.nativeAdNow and shows it in fl_adplace with a close button and no countdown. run
 * builds and starts the request. The SDK hands each loaded ad to replaceNativeAd. The listener's
 * onAdLoaded then rewires the close button and attaches revenue reporting to whatever ad
 * nativeAdNow holds at that moment. Only one ad is kept at a time, because the previous one is
 * destroyed whenever a new one is stored.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * isDetached is captured when the loader is built, so the ad callback sees that value, not the
 * state at the moment the ad arrives.
 */
class VideoAdLoader(
    private val context: Context,
    private val isDetached: Boolean,
    private val view: View,
    private val fragment: Activity?
) {
    fun run(){
        try {
            val builder = AdLoader.Builder(context, context.resources.getString(R.string.Native_ID))
            builder.forNativeAd { nativeAd ->
                replaceNativeAd(
                    isDetached,
                    view,
                    fragment,
                    nativeAd
                )
            }

            // The VideoOptions use the builder's defaults, and nothing is overridden.
            val videoOptions = VideoOptions.Builder()
                .build()

            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.withAdListener(object : AdListener() {
                private fun reportAdRevenue(adValue: AdValue) {
                    // For example, valueMicros 1250000 becomes 1.25 in adValue.currencyCode.
                    // Dividing by a Double literal keeps the fraction.
                    val adRevenue = adValue.valueMicros / 1000000.0 // Micros to currency units
                    val singularAdData = SingularAdData(
                        "AdMob",
                        adValue.currencyCode,
                        adRevenue
                    )
                    Singular.adRevenue(singularAdData)
                }

                fun hideNativeAdFrame(view: View) {
                    AdsManager.nativeAFrameLayout?.visibility =
                        View.GONE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()

                    // setOnClickListener replaces the listener set in replaceNativeAd, and both
                    // listeners hide the container.
                    AdsManager.adclose?.setOnClickListener { view -> hideNativeAdFrame(view) }

                    AdsManager.nativeAdNow?.setOnPaidEventListener { adValue ->
                        reportAdRevenue(adValue)
                    }
                }
            }).build()

            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun replaceNativeAd(
            isDetached: Boolean,
            view: View,
            fragment: Activity?,
            nativeAd: NativeAd
        ) {
            try {
                // When detached, the held ad and the new ad are destroyed and nothing new is shown
                if (isDetached && AdsManager.nativeAdNow != null) {
                    AdsManager.nativeAdNow?.destroy()
                    AdsManager.nativeAdNow = null
                    nativeAd.destroy()
                    return
                } else if (AdsManager.nativeAdNow != null) {
                    // The previous ad is destroyed before the new one is stored, so exactly one ad
                    // is held.
                    AdsManager.nativeAdNow?.destroy()
                }
                AdsManager.nativeAdNow = nativeAd

                // The lookup, inflation and container changes run on the main dispatcher, after
                // nativeAdNow has already been updated.
                CoroutineScope(Dispatchers.Main).launch {
                    var adView: NativeAdView? = null

                    AdsManager.nativeAFrameLayout = view.findViewById(R.id.fl_adplace)

                    try {
                        adView = fragment?.layoutInflater?.inflate(
                            R.layout.native_ad_music_player,
                            null
                        ) as NativeAdView
                        AdsManager.timerTextView = adView.findViewById(R.id.tvRemainTime)
                        AdsManager.timerTextView?.visibility = View.GONE
                        AdsManager.adclose = adView.findViewById(R.id.adclose)
                        AdsManager.adclose?.setOnClickListener {
                            AdsManager.nativeAFrameLayout?.visibility = View.GONE
                        }

                        AdsManager.adclose?.visibility = View.VISIBLE

                        // The ad is read back from AdsManager rather than taken from the
                        // parameter, so a newer ad stored meanwhile would be the one populated.
                        AdsManager.nativeAdNow?.let {
                            AdsManager.populateNativeAdViewInBackground(
                                it,
                                adView
                            )
                        }
                    } catch (ex: Exception) {
                        // If inflating or populating fails, the container is left as it was and
                        // nothing is added.
                        return@launch
                    }

                    try {
                        AdsManager.nativeAFrameLayout?.removeAllViews()
                        AdsManager.nativeAFrameLayout?.addView(adView)
                        // Setting the container to VISIBLE here reshows it even if the user closed
                        // an earlier ad.
                        AdsManager.nativeAFrameLayout?.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                Log.e("AdsManager", "refreshAd: $e")
            }
        }
    }
}
