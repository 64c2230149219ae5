/*
 * Keeps the AppLovin ad objects in one process-wide object. loadRewardedAd creates the rewarded ad
 * once and loads it when it is not ready; loadNativeAdSmall reuses one native loader, installs a
 * new listener on each call and fills the caller's container when an ad arrives. Both return at
 * once unless ads are allowed.
 */
package com.caldarel.hdvideoplayer.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.utils.GlobalValues

/**
 * AppLovin MAX ads, used when AdsManager.adSdkChoice is "applovin": the rewarded ad and the small
 * native ad that the lists and the music player show. Nothing loads for pro or ad-free users; a
 * failed load leaves the screen as it was.
 */
object AppLovinAdUtils {

    private const val TAG = "AppLovinAdUtils"

    /** MAX ad unit of the rewarded ad. */
    private const val REWARDED_AD_UNIT_ID = "0000000000000003"

    /** The rewarded ad; null until loadRewardedAd, and after a shown ad was closed. */
    var mRewardedAd: MaxRewardedAd? = null

    /** The large native ad view, once one has loaded. */
    var nativeAdViewApplovin: MaxNativeAdView? = null

    /** The small native ad view, once one has loaded. */
    var nativeAdViewApplovinSmall: MaxNativeAdView? = null

    /** True while nativeAdViewApplovinSmall holds a loaded ad. */
    var isNativeAdSmallApplovin = false

    /**
     * One loader serves every small native request; each call replaces its listener, so only the
     * latest caller's container receives the ad.
     */
    private var nativeAdLoaderSmall: MaxNativeAdLoader? = null
    private var loadedSmallAd: MaxAd? = null

    /**
     * Both flags must be exactly false: a null value, before the flag has been read, counts as not
     * allowed, since null == false is false.
     */
    private fun adsAllowed(): Boolean =
        GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false

    /**
     * Requests a rewarded ad, unless one is ready already. A new ad object starts with a listener
     * that only logs; the show flows set their own listener before showing.
     */
    fun loadRewardedAd(context: Context) {
        if (!adsAllowed()) return
        // An existing ad object is reused, and only a new one gets the logging listener, so a
        // listener set by a show flow stays in place.
        val ad = mRewardedAd ?: MaxRewardedAd.getInstance(REWARDED_AD_UNIT_ID, context).also {
            it.setListener(loggingRewardedListener)
            mRewardedAd = it
        }
        // A ready ad is not loaded again, so repeated calls keep the ad that waits to be shown.
        if (ad.isReady) return
        ad.loadAd()
    }

    private val loggingRewardedListener = object : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {}
        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdHidden(ad: MaxAd) {}
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d(TAG, "rewarded ad not loaded: ${error.message}")
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
    }

    /**
     * JvmName gives Java callers smallNativeAdView(), because getNativeAdViewApplovinSmall is
     * already the JVM name of the property's getter.
     */
    @JvmName("smallNativeAdView")
    fun getNativeAdViewApplovinSmall(): MaxNativeAdView? = nativeAdViewApplovinSmall

    /**
     * Loads the small native ad into container. On success the container shows the ad (goneView
     * is hidden); on failure the container is hidden and goneView stays. timerView is shown
     * together with the ad.
     */
    fun loadNativeAdSmall(
        activity: Activity,
        container: FrameLayout?,
        goneView: View? = null,
        timerView: View? = null
    ) {
        if (!adsAllowed() || activity.isFinishing) return
        // Built on every call; it is used when the loaded callback passes no view of its own.
        val adView = createSmallAdView(activity)
        val loader = nativeAdLoaderSmall
            ?: MaxNativeAdLoader(activity.getString(R.string.Native_ID_AppLovin), activity)
                .also { nativeAdLoaderSmall = it }
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // The previous ad is destroyed before the new one is kept, so this loader holds at
                // most one loaded small ad.
                loadedSmallAd?.let { loader.destroy(it) }
                loadedSmallAd = ad
                val view = nativeAdView ?: adView
                nativeAdViewApplovinSmall = view
                isNativeAdSmallApplovin = true
                // The shared view and flag are set even when the activity is finishing or no
                // container was given.
                if (activity.isFinishing || container == null) return
                (view.parent as? ViewGroup)?.removeView(view)
                container.removeAllViews()
                container.addView(view)
                container.visibility = View.VISIBLE
                timerView?.visibility = View.VISIBLE
                goneView?.visibility = View.GONE
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.d(TAG, "native ad not loaded: ${error.message}")
                isNativeAdSmallApplovin = false
                container?.visibility = View.GONE
                timerView?.visibility = View.GONE
                goneView?.visibility = View.VISIBLE
            }
        })
        // The listener is set before loadAd, so the result of this request reaches this call's
        // views.
        loader.loadAd(adView)
    }

    private fun createSmallAdView(context: Context): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.native_ad_applovinsmall)
            .setTitleTextViewId(R.id.title_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        return MaxNativeAdView(binder, context)
    }
}
