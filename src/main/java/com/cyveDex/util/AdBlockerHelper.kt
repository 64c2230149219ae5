/*
 * Central singleton for ad state and ad helpers. It caches Google Mobile Ads interstitials and
 * native ads as well as AppLovin MAX objects, and it gates loading on a pro flag and an impression
 * cap. It also shows or hides a modal loading dialog. Companion objects of AppOpenManager,
 * AppUtils and AdsManager are read and written through Kotlin reflection, which keeps shared flags
 * and the impression count in step. Analytics events go to Firebase, which is initialized lazily,
 * and ad revenue also goes to Singular. Each coroutine starts in a fresh scope, and native views
 * are always filled on the main dispatcher.
 */
package com.cyveDex.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceResponse
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.cyveDex.R
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import java.util.Locale
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The object keeps views and a Dialog tied to a Context for the life of the process, and the
 * annotation silences lint's warning about that.
 */
@SuppressLint("StaticFieldLeak")
object AdBlockerHelper {
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Per-screen flag: a screen that was never set reads as false in isAdShown, and setAdShown
     * overwrites any earlier value.
     */
    private val adShownMap = mutableMapOf<ScreenName, Boolean>()
    /**
     * Cached AdMob interstitial from the Interstitial_Down_ID_high unit; loadAppInterstitialAd
     * sends no request while it is non-null.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Cached AdMob interstitial from the Interstitial_Down_ID unit, guarded the same way by
     * loadAppInterstitialAdNormal.
     */
    var mInterstitialAdNor: InterstitialAd? = null
    /**
     * Copy of AppUtils' companion downloaderShown, pulled in by updateOpenAdCheck and
     * fecthAdBooleanCheck.
     */
    var downloaderShown : Boolean = false
    var interstitalShown : Boolean = false
    var isinter : Boolean = false
    /**
     * When true, neither interstitial load runs, neither refresh shows a native ad, and
     * refreshAdNorm hides its container.
     */
    var isPro : Boolean = false
    var nativeAdNow: NativeAd? = null

    private var isInterstitialAdLoading = false
    /**
     * Loads happen only while maxAdImpressions is below remotemaxAdImpressions; with the defaults
     * 0 and 3, they stop once the count reaches 3.
     */
    var maxAdImpressions = 0
    var remotemaxAdImpressions = 3

    var mInterstitialAdAppLovin: MaxInterstitialAd? = null
    var adChoice: String?=""
    private var is24hour: Boolean?=false
    var localeLangauge: String?="en"
    var nativeAdViewApplovin: MaxNativeAdView? = null
    var nativeAd: MaxAd? = null
    var requestCounter: Int = 0
    private var loadingDialog: Dialog? = null
    /**
     * One-shot callback: invokeAdClosedCallback runs it and then clears it, so a second close does
     * not fire it again.
     */
    private var onInterstitialAdClosed: (() -> Unit)? = null

    fun updateOpenAdCheck(isShowingAd: Boolean){

        // The companion is looked up at runtime, and the property is written only if it is mutable
        // and has a backing field; if the companion or property is absent, nothing happens.
        AppOpenManager::class.companionObjectInstance?.let { instance ->
            instance::class.memberProperties.firstOrNull { it.name == "isShowingAd" }?.let { property ->
                if (property is KMutableProperty<*> && property.javaField != null) {
                    property.setter.call(instance, isShowingAd)
                }
            }
        }
        AppUtils::class.companionObjectInstance?.let { instance ->
            instance::class.memberProperties.firstOrNull { it.name == "downloaderShown" }?.let { property ->
                if (property is KMutableProperty<*> && property.javaField != null) {
                    // This read comes before the setter below, so the local copy holds AppUtils'
                    // previous value; if the property is not a Boolean, the as? cast gives null
                    // and the local stays unchanged.
                    val returnValue = property.getter.call(instance) as? Boolean
                    if (returnValue!=null){
                        downloaderShown = returnValue
                    }
                    // AppUtils' flag then takes the same value as isShowingAd.
                    property.setter.call(instance, isShowingAd)
                }
            }
        }
    }


    fun isAdShown(screenName: ScreenName): Boolean {
        return adShownMap[screenName] ?: false
    }
    fun setAdShown(screenName: ScreenName, shown: Boolean) {
        adShownMap[screenName] = shown
    }
    fun is24hour(): Boolean? {
        return is24hour
    }
    fun set24hour(is24hour: Boolean?) {
        this.is24hour = is24hour
    }

    fun firebaseUserAction(action: String, activityName: String) {
        // Runs on an IO coroutine so callers never wait. On a call that has to initialize
        // FirebaseApp, firebaseAnalytics is not assigned, so unless it was set earlier the event
        // falls through to the warning; a later call fills it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (FirebaseApp.getApps(App.context).isEmpty()) {
                    FirebaseApp.initializeApp(App.context)
                } else if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                // The event is named by activityName and carries the action under ITEM_NAME.
                firebaseAnalytics?.logEvent(activityName) {
                    param(FirebaseAnalytics.Param.ITEM_NAME, action)
                } ?: Log.w("Firebase", "Firebase Analytics not initialized")
            } catch (e: Exception) {
                Log.e("Firebase", "Error logging event: ${e.message}")
            }
        }
    }
    fun getinterstitialshown(): Boolean {
        return isinter
    }
    fun setinterstitialshown(value: Boolean) {
        isinter = value
    }
    /**
     * Runs on the caller's thread, using the same lazy Firebase setup as firebaseUserAction.
     */
    fun fbEvents(context: Context, impressionData: MaxAd) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        } else if (firebaseAnalytics == null) {
            firebaseAnalytics = Firebase.analytics
        }
        // Revenue is the MAX ad's reported revenue, tagged as USD with the unit id, format label
        // and network name.
        firebaseAnalytics?.logEvent("ad_impression_max") {
            param(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin")
            param(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.adUnitId)
            param(FirebaseAnalytics.Param.AD_FORMAT, impressionData.format.label)
            param(FirebaseAnalytics.Param.AD_SOURCE, impressionData.networkName)
            param(FirebaseAnalytics.Param.VALUE, impressionData.revenue)
            param(FirebaseAnalytics.Param.CURRENCY, "USD")
        }
        Log.e("checkfbAds", "AppLovin Ad: ${impressionData.networkName} \nAd Format : ${impressionData.format.label}")
        // Singular gets the same revenue whether or not the Firebase event was logged; the label
        // joins network name and format.
        Singular.adRevenue(
            SingularAdData(
                "AppLovin Ad: ${impressionData.networkName}" + " Ad Format : ${impressionData.format.label}",
                "USD",
                impressionData.revenue
            )
        )
    }
    fun setInterstitialAdmob(mInterstitialAd: InterstitialAd) {
        this.mInterstitialAd = mInterstitialAd
    }
    fun setInterstitialAd(maxInterstitialAd: MaxInterstitialAd) {
        mInterstitialAdAppLovin = maxInterstitialAd
    }
    fun setNative(nativeAdView: MaxNativeAdView) {
        nativeAdViewApplovin = nativeAdView
    }

    /**
     * Whatever the caller's dispatcher, view work switches to Main; a view that is missing or not
     * a TextView is skipped.
     */
    suspend fun populateNativeAdViewInBackground(nativeAd: NativeAd, adView: NativeAdView) = withContext(Dispatchers.Main) {
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.bodyView as? TextView)?.text = nativeAd.body
        (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        // Registers the native ad with this view so the SDK ties clicks and impressions to it.
        adView.setNativeAd(nativeAd)
    }

    fun fecthAdBooleanCheck(){
        AppUtils::class.companionObjectInstance?.let { instance ->
            instance::class.memberProperties.firstOrNull { it.name == "downloaderShown" }?.let { property ->
                if (property is KMutableProperty<*> && property.javaField != null) {
                    val returnValue = property.getter.call(instance) as? Boolean
                    if (returnValue!=null){
                        downloaderShown = returnValue
                    }
                }
            }
        }

    }
    /**
     * With no cached nativeAdNow, loading is handed to a refreshAdNorm overload on IO. Otherwise
     * the cached ad fills a small template. When isPro is set, nothing changes, including the
     * container.
     */
    fun refreshAd(fragment: Fragment, context: Context, isDetached: Boolean, nativeAFrameLayout: FrameLayout? = null) {
        if (!isPro) {
            if (nativeAdNow == null) {
                CoroutineScope(Dispatchers.IO).launch {
                    refreshAdNorm(context, isDetached, fragment, nativeAFrameLayout)
                }
            } else {
                // If the nativeAdNow is not null, update the ad view on the Main thread
                CoroutineScope(Dispatchers.Main).launch {
                    // These are checked again on Main because the fragment or the cached ad can
                    // change between launch and run; inflating into a removed fragment would fail.
                    if (fragment.isAdded && !fragment.isDetached && nativeAdNow != null) {
                        val adView = fragment.layoutInflater.inflate(R.layout.gnt_small_template_view, null) as NativeAdView
                        populateNativeAdViewInBackground(nativeAdNow!!, adView)
                        // Clearing first leaves exactly one ad view in the container on repeat
                        // calls.
                        nativeAFrameLayout?.removeAllViews()
                        nativeAFrameLayout?.addView(adView)
                    }
                }
            }
        }
    }

    /**
     * Same flow as refreshAd but with the medium template, and it hides the container for pro
     * users instead of leaving it as is.
     */
    fun refreshAdNorm(fragment: Fragment, context: Context, isDetached: Boolean, nativeAFrameLayout: FrameLayout? = null) {
        if (!isPro) {
            if (nativeAdNow == null) {
                CoroutineScope(Dispatchers.IO).launch {
                    refreshAdNorm(context, isDetached, fragment, nativeAFrameLayout)
                }
            } else {
                // Refresh on main thread
                CoroutineScope(Dispatchers.Main).launch {
                    if (fragment.isAdded && !fragment.isDetached && nativeAdNow != null) {
                        val adView = fragment.layoutInflater.inflate(R.layout.gnt_medium_template_view, null) as NativeAdView
                        populateNativeAdViewInBackground(nativeAdNow!!, adView)
                        nativeAFrameLayout?.removeAllViews()
                        nativeAFrameLayout?.addView(adView)
                    }
                }
            }
        } else {
            nativeAFrameLayout?.visibility = View.GONE
        }
    }

    private fun invokeAdClosedCallback() {
        onInterstitialAdClosed?.invoke()
        onInterstitialAdClosed = null
    }


    fun showLoading(context: Context, message: String = "Loading Ad...") {
        // Guards against stacking a second dialog while one is on screen.
        if (loadingDialog != null && loadingDialog?.isShowing == true) return

        loadingDialog = Dialog(context)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog?.setContentView(R.layout.ad_dialog)
        loadingDialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        loadingDialog?.findViewById<TextView>(R.id.loadingText)?.text = message

        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setCancelable(false)
        // Clearing the field on dismiss lets the next showLoading build a new dialog, however the
        // old one was closed.
        loadingDialog?.setOnDismissListener { loadingDialog = null }
        // show() can throw if the Context no longer has a valid window, such as a finishing
        // Activity; the error is only printed.
        try {
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A WebViewClient can return this from shouldInterceptRequest so the request gets an empty
     * text body instead of network content.
     */
    fun createEmptyResource(): WebResourceResponse {
        return WebResourceResponse(
            "text/plain", "utf-8",
            "".byteInputStream()
        )
    }
    fun hideLoading() {
        try {
            // Calling this twice is harmless: the second call sees null and does nothing.
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Binds the title, advertiser, icon, media and button ids of native_ad_applovinnew into a MAX
     * template view inflated with the given Context.
     */
    fun createNativeAdView(activity: Context): MaxNativeAdView {
        return MaxNativeAdView(
            MaxNativeAdViewBinder.Builder(R.layout.native_ad_applovinnew)
                .setTitleTextViewId(R.id.title_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button).build(), activity)
    }

    fun loadNativeAd(nativeAdContainer: FrameLayout? = null) {
    }


    /**
     * Runs only when no high-unit ad is cached, the impression cap is not reached and the user is
     * not pro; for example, 3 impressions against a cap of 3 sends no request.
     */
    fun loadAppInterstitialAd(activity: Activity){
        mInterstitialAd?: run {
            if(maxAdImpressions<remotemaxAdImpressions && !isPro){
                val interstitialAdId = activity.resources.getString(R.string.Interstitial_Down_ID_high)
                val adRequest = AdRequest.Builder().build()
                // The result arrives asynchronously: success caches the ad for a later show, and
                // failure leaves the slot empty so the next call retries.
                InterstitialAd.load(activity, interstitialAdId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                    }
                })
            }
        }

    }
    fun loadAppInterstitialAdNormal(activity: Activity){
        mInterstitialAdNor?: run {
            if(maxAdImpressions<remotemaxAdImpressions && !isPro){
                val interstitialAdId = activity.resources.getString(R.string.Interstitial_Down_ID)
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(activity, interstitialAdId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAdNor = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAdNor = null
                    }
                })
            }
        }

    }
    /**
     * Defers to runAppInterstitialAd on the main dispatcher, passing onAdClosed through.
     */
    fun showAppInterstitialAd(currentActivity: Activity, screenName: String,
                              playerActivity: Boolean = false,onAdClosed: () -> Unit,) {
        CoroutineScope(Dispatchers.Main).launch {
            runAppInterstitialAd(screenName, currentActivity, onAdClosed)
        }
    }

    fun showAppInterstitialAdNormal(
        currentActivity: Activity,
        screenName: String,
        playerActivity: Boolean = false,
        onAdClosed: () -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            runAppInterstitialAdNormal(screenName, currentActivity, onAdClosed)
        }
    }


    /**
     * Shows the cached MAX native view in the given container, and only logs when no view is
     * cached.
     */
    private fun displayNativeAd(nativeAdContainer: FrameLayout?) {

        if (nativeAdViewApplovin == null) {
            Log.e("AppLovinNative", "Downloader Native Ad View is null, cannot display")
            return
        }
        (nativeAdViewApplovin?.parent as? ViewGroup)?.removeView(nativeAdViewApplovin)
        nativeAdContainer?.removeAllViews()
        nativeAdContainer?.addView(nativeAdViewApplovin)
        nativeAdContainer?.visibility = View.VISIBLE
        Log.e("AppLovinNative", "Downloader Native Ad View Visible")
    }

    fun parseAdsLine(line: String?): String {
        var domain: String
        domain = line.toString().replace("^\$\\third-party", "")
            .replace("0.0.0.0", "").replace(":::::", "").replace(":", "")
            .replace("127.0.0.1", "")
            .replace("255.255.255.255", "")
            .replace("localhost", "").trim().lowercase(Locale.ROOT)

        // Removes a single or double dot that stands alone between spaces.
        domain = Regex(" \\.{1,2} ").replace(domain, "")
        domain = domain.replace("www.", "")
            .replace(".m", "").trim().lowercase(Locale.ROOT).trim()
        // Lines that still start with a dot or with "ip6-" give an empty string, so callers can
        // drop them.
        return if (!domain.startsWith(".") && !domain.startsWith("ip6-")) { domain } else "" }


    /**
     * Pushes the local impression count into the AdsManager companion through reflection; nothing
     * is written if that property is absent or read-only.
     */
    fun updateImpressionAd() {
        AdsManager::class.companionObjectInstance?.let { instance ->
            instance::class.memberProperties.find { it.name == "maxAdImpressions" }?.let { property ->
                if (property is KMutableProperty<*> && property.javaField != null) {
                    // The post-increment passes the value from before the increment: with
                    // maxAdImpressions at 2, AdsManager receives 2 and the local count becomes 3.
                    property.setter.call(instance, maxAdImpressions++)
                }

            }
        }
    }

    fun onInterstitialImpressionSuccess(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

}
