/*
 * Keeps the app's ad state in one process-wide singleton and gives load and show calls for Google
 * Mobile Ads banners, interstitials, native and rewarded ads, plus a Meta splash interstitial, a
 * Pangle interstitial and AppLovin MAX rewarded shows through AppLovinAdUtils. Most load methods
 * first check that their target field is null, and then fill it from an asynchronous callback. The
 * show methods read the same fields, install a full-screen callback that nulls the field again,
 * and hand control back through a lambda, a navigation or an activity start. Home interstitial
 * loads and shows are gated by maxAdImpressions staying below remotemaxAdImpressions, and that
 * counter moves only through onInterstitialImpressionSuccess. The splash loaders report through
 * splashAdLoadCallback and splashAdloded, so setSplashOnAdLoadedListener has to be called before a
 * splash load completes for its listener to run.
 */
package com.caldarel.hdvideoplayer.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemNativeAdNewBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.player.RewardAdDismissListener
import com.caldarel.hdvideoplayer.utils.AdDismissedListener
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The object holds views such as adView, adViewSplash, adclose and timerTextView in static fields,
 * which this lint check would flag; each view stays reachable until its field is overwritten or
 * set to null.
 */
@SuppressLint("StaticFieldLeak")
object AdsManager {

    /**
     * Log tag for the load-failure messages written by the native ad and splash banner loaders.
     */
    const val TAG = "AdsManager"

    /**
     * Turns true when either the high-priority or the regular slot-4 native ad arrives, through
     * loadNativeAd4 or loadNativeAdOB4; code in this object only ever moves it from false to true.
     */
    private val _slot4Loaded = MutableLiveData<Boolean>(false)
    val slot4Loaded: LiveData<Boolean> get() = _slot4Loaded

    /**
     * Slot-5 counterpart of slot4Loaded, fed by loadNativeAd5 and loadNativeAdOB5, and likewise
     * never set back to false here.
     */
    private val _slot5Loaded = MutableLiveData<Boolean>(false)
    val slot5Loaded: LiveData<Boolean> get() = _slot5Loaded

    // Posts only once per slot, safe from any thread
    private fun postSlot4Ready() {
        // The check reads the current value, which postValue only updates later on the main
        // thread, so two loads that finish close together can both reach postValue; since both
        // post true, the result is the same.
        if (_slot4Loaded.value != true) {
            _slot4Loaded.postValue(true)
        }
    }

    /**
     * Same once-only true signal as postSlot4Ready, for the slot-5 ads.
     */
    private fun postSlot5Ready() {
        if (_slot5Loaded.value != true) {
            _slot5Loaded.postValue(true)
        }
    }

    /**
     * Per-screen flag read by isAdShown and written by setAdShown and removeAdShown; a screen that
     * was never written reads as false.
     */
    private val adShownMap = LinkedHashMap<ScreenName, Boolean>()

    /**
     * Checked only by loadSplashInterstitialAd, but set and cleared by all three splash tiers, so
     * a medium or high tier request in flight also blocks the all-price request until one of them
     * finishes.
     */
    internal var mSplashAdIsLoading = false
    /**
     * Called after each splash tier load succeeds or fails, so with several tiers requested it can
     * run once per finished request; it stays set after running.
     */
    internal var splashAdLoadCallback: (() -> Unit)? = null
    /**
     * High-priority home interstitial from loadAppInterstitialAdHigh; the High show methods set it
     * back to null on dismissal or on a failed show.
     */
    var mInterstitialAdHigh: InterstitialAd? = null
    /**
     * Count of interstitial impressions compared with remotemaxAdImpressions; with the default cap
     * of 6, values 0 through 5 pass the check and at 6 the home interstitial loads and shows are
     * skipped. Only onInterstitialImpressionSuccess raises it.
     */
    var maxAdImpressions = 0
    /**
     * Exclusive upper bound for maxAdImpressions, declared var so the default 6 can be replaced
     * from outside this object.
     */
    var remotemaxAdImpressions = 6
    private var onSplashInterstitialAdClosed: (() -> Unit)? = null
    private var onInterstitialAdClosed: (() -> Unit)? = null
    var nativeAdhigh: NativeAd? = null
    var obnativeAdhigh: NativeAd? = null
    var obnativeAdhigh2: NativeAd? = null
    var obnativeAdhigh3: NativeAd? = null
    /**
     * Filled by loadNativeAd4; a successful fill also posts slot4Loaded.
     */
    var obnativeAdhigh4: NativeAd? = null
    /**
     * Filled by loadNativeAd5; a successful fill also posts slot5Loaded.
     */
    var obnativeAdhigh5: NativeAd? = null

    var languagenativeAd: NativeAd? = null
    var languagenativeAd1: NativeAd? = null
    var languagenativeAdhigh: NativeAd? = null
    var languagenativeAdhigh1: NativeAd? = null

    var nativeAd: NativeAd? = null
    var nativeAdLarge: NativeAd? = null

    /**
     * Shared home native ad: fetchNativeAdForRecycler, refreshAd, refreshAdMusic and
     * refreshAdVideo request into it while it is null and otherwise reuse it, so a single loaded
     * ad is bound to whichever view asks next.
     */
    var nativeAdNow: NativeAd? = null
    var nativeAdhome: NativeAd? = null

    var recyclerNative: Boolean = false

    /**
     * Pangle interstitial set by loadpangelInterstialAd and reset to null when a load fails.
     */
    var interstialAdpangel: PAGInterstitialAd? = null
    var canpangelshow = false
    var obnativeAd: NativeAd? = null
    var obnativeAd2: NativeAd? = null
    var obnativeAd3: NativeAd? = null
    /**
     * Filled by loadNativeAdOB4; it shares the slot-4 ready signal with obnativeAdhigh4.
     */
    var obnativeAd4: NativeAd? = null
    /**
     * Filled by loadNativeAdOB5; it shares the slot-5 ready signal with obnativeAdhigh5.
     */
    var obnativeAd5: NativeAd? = null

    var obnativeAdFeature: NativeAd? = null
    var obnativeAdFeaturehigh: NativeAd? = null

    var adShowCounter: Int = 0
    /**
     * The single progress dialog from showLoading; the dialog's dismiss listener and hideLoading
     * both clear it, so a non-null value means a dialog was built and has not been dismissed.
     */
    private var loadingDialog: Dialog? = null
    var nativeAdShorts: NativeAd? = null

    /**
     * The music player adds the small AppLovin native ad to its ad place only while this is
     * false.
     */
    var isSdk23Installed = false

    /**
     * Home interstitial from loadAppInterstitialAd; showAppInterstitialAd,
     * showAppInterstitialAdfrag and showAppInterstitialAdOnNotification each null it once the ad
     * closes or fails to show.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * The three splash price tiers live in this field and the next two, each filled by its own
     * loadSplashInterstitialAd* call and nulled by the matching splash show callbacks.
     */
    var mStaticInterstitialAd: InterstitialAd? = null
    var mStaticInterstitialAdHigh: InterstitialAd? = null
    var mStaticInterstitialAdMedium: InterstitialAd? = null

    /**
     * Replaced by a new Meta interstitial on every loadmetaInterstialAdSplash call, with no null
     * check first.
     */
    var metainterstitialAdSplash: com.facebook.ads.InterstitialAd? = null
    /**
     * Set true by every splash show callback once the ad is on screen; nothing in this object
     * resets it.
     */
    var splashAdShown: Boolean = false
    var splashAdMedium: Boolean = false

    /**
     * Newest banner built by loadBannerInternal; each load replaces it even if that request later
     * fails.
     */
    var adView: AdView? = null
    /**
     * Splash banner built by loadBannerSplash; each call replaces it with a new AdView.
     */
    var adViewSplash: AdView? = null
    internal var adclose: ImageView? = null
    var appOpenAdRemote = false
    /**
     * Raised together with maxAdImpressions in onInterstitialImpressionSuccess, but at once rather
     * than inside a coroutine.
     */
    var exitAdCount = 0
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    internal var interstitialAdCounter = 0
    /**
     * In-flight flag for loadRewardedAd only; both of its load callbacks clear it.
     */
    var isLoading = false
    var nativeAFrameLayout: FrameLayout? = null
    var rewardedAd: RewardedAd? = null
    var timerTextView: TextView? = null
    var vaultAdCounter = 0
    var adSdkChoice: String? = "admob"
    var channelName: String = ""
    /**
     * Gates every splash interstitial load and show in this object; when it is false the splash
     * show methods move straight on to navigation or to MainActivity.
     */
    var splashAdRemote = true
    var ob_inter: String = "inmobi"
    var native_full_sec1 = true
    var fo_hf_native_full_scr1 = true
    var native_full_sec2 = true
    var fo_hf_native_full_scr2 = true
    var native_ob1 = true
    var hf_native_ob1 = true
    var native_ob2 = true
    var hf_native_ob2 = true
    var native_ob3 = true
    var fo_hf_native_onboarding3 = true
    var fo_native_language_1 = true
    var fo_hf_native_language_1 = true
    var fo_native_language_2 = true
    var fo_hf_native_language_2 = true
    var fo_enable_auto_next_full_scr = true
    var fo_time_auto_next_full_scr: Long = 3000L
    /**
     * Posted true by whichever splash tier loads successfully; a failed load posts nothing, so
     * observers only hear about success.
     */
    var splashAdloded = MutableLiveData<Boolean>()

    // Variable to track if the banner ad is currently loading
    internal var isBannerLoading = false

    // Job of the running banner load, so it can be cancelled before a new one starts
    private var bannerJob: Job? = null

    /**
     * Starts at most one banner request at a time. A call made while isBannerLoading is true
     * returns at once, and the flag is cleared by the pro branch, by a caught exception, or later
     * by the AdListener in loadBannerInternal. Pro users get both containers hidden instead of a
     * request.
     */
    fun loadBanner(
        activity: Activity,
        adViewLayout: FrameLayout,
        adContainer: RelativeLayout,
        adSize: AdSize
    ) {
        // The flag is cleared only when a result arrives, so a second call made during a load is
        // dropped rather than queued, even when it targets a different layout.
        if (isBannerLoading) {
            return
        }
        isBannerLoading = true // Set the flag to true

        // Cancel any previously running banner load job if it exists
        bannerJob?.cancel()

        // The coroutine runs on Main because it changes view visibility; loadBannerInternal's
        // withContext(Dispatchers.Main) then stays on the same dispatcher.
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // Check if the app is running in pro version
                if (GlobalValues.isProVersion.value == true) {
                    adViewLayout.visibility = View.GONE
                    adContainer.visibility = View.GONE
                    isBannerLoading = false
                } else {
                    // Adaptive_Space_Id is the regular banner unit; isFallback keeps its default
                    // false, so a failed load leaves both containers visible and empty.
                    loadBannerInternal(
                        activity,
                        adViewLayout,
                        adContainer,
                        adSize,
                        activity.resources.getString(R.string.Adaptive_Space_Id)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Ensure flag is reset even on exceptions
                isBannerLoading = false
            }
        }
    }

    /**
     * Builds a fresh AdView, stores it in adView and requests an ad for it. The view is attached
     * to adViewLayout only after it has loaded, so a failed request leaves the layout's earlier
     * content in place. Both callbacks clear isBannerLoading, which is what lets loadBanner start
     * again. With isFallback true a failure also hides both containers.
     */
    internal suspend fun loadBannerInternal(
        activity: Activity,
        adViewLayout: FrameLayout,
        adContainer: RelativeLayout,
        adSize: AdSize,
        adUnitId: String,
        isFallback: Boolean = false
    ) {
        withContext(Dispatchers.Main) {
            // Both containers become visible before any result arrives; only a fallback failure
            // hides them again.
            adViewLayout.visibility = View.VISIBLE
            adContainer.visibility = View.VISIBLE

            val bannerView = AdView(activity)
            bannerView.adUnitId = adUnitId
            bannerView.setAdSize(adSize)
            // Stored before loading, so adView always points at the newest request, whether or not
            // it succeeds.
            adView = bannerView

            val adRequest = AdRequest.Builder().build()

            // Add a listener to handle ad load events
            bannerView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Ad has loaded successfully. Remove any previous views in adViewLayout and add the new one.
                    adViewLayout.removeAllViews()
                    // Removing the old children first keeps a single banner in the layout when
                    // loads repeat.
                    adViewLayout.addView(bannerView)

                    // Reset the banner loading flag after successful load
                    isBannerLoading = false
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Reset the banner loading flag if ad fails to load
                    isBannerLoading = false
                    if (isFallback) {
                        adViewLayout.visibility = View.GONE
                        adContainer.visibility = View.GONE
                    }
                }
            }
            // Load the ad asynchronously
            bannerView.loadAd(adRequest)
        }
    }

    /**
     * Loads the splash-screen banner into adViewSplash without the isBannerLoading guard that
     * loadBanner uses, so each call builds a new AdView and sends a new request. One Firebase
     * event is logged when the request is made, another on load and another on failure. A failure
     * is also reported to AppsFlyerAdUtils, and it clears adViewLayout while leaving both
     * containers visible.
     */
    fun loadBannerSplash(
        activity: Activity,
        adViewLayout: FrameLayout,
        adContainer: RelativeLayout,
        adsize: AdSize
    ) {

        CoroutineScope(Dispatchers.Main).launch {
            if (GlobalValues.isProVersion.value == true) {
                // Ads are not loaded, hide everything
                adViewLayout.visibility = View.GONE
                adContainer.visibility = View.GONE
            } else {
                adViewLayout.visibility = View.VISIBLE
                adContainer.visibility = View.VISIBLE
                adViewSplash = AdView(activity).apply {
                    adUnitId = activity.resources.getString(R.string.Adaptive_Space_Id_splash)
                    setAdSize(adsize)
                }
                AppUtils.firebaseUserAction(
                    "banr_splash_show",
                    "SplashFragment"
                )
                val adRequest = AdRequest.Builder().build()
                // Add a listener to handle ad load events
                adViewSplash?.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        adViewLayout.removeAllViews()
                        adViewLayout.addView(adViewSplash)
                        AppUtils.firebaseUserAction(
                            "banr_spsh_show",
                            "SplashFragment"
                        )
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Passes the unit label, the error code and message, the ad format, the
                        // screen and the network name to AppsFlyerAdUtils.
                        AppsFlyerAdUtils.logAdFailure("Admob_Banner",adError.getCode(),adError.getMessage(),"banner","SplashFragment","Admob")
                        Log.d(TAG, "onAdFailedToLoad: "+adError.getMessage());
                        AppUtils.firebaseUserAction(
                            "banr_splash_fld",
                            "SplashFragment"
                        )
                        // A failure empties the layout but, unlike the pro branch above, keeps
                        // both containers visible.
                        adViewLayout.removeAllViews()
                    }
                }
                adViewSplash?.loadAd(adRequest)
            }
        }
    }

    /**
     * Requests the home interstitial only while none is cached and maxAdImpressions is under the
     * cap; for example, at 6 of 6 nothing is sent.
     */
    fun loadAppInterstitialAd(activity: Activity) {
        if (mInterstitialAd == null && (maxAdImpressions < remotemaxAdImpressions)) {
            // The check is == false, so an unset isProVersion (null) skips the request just as pro
            // users do.
            if (GlobalValues.isProVersion.value == false) {
                val adUnitId = activity.resources.getString(R.string.Interstitial_Home_ID)

                val adRequest = AdRequest.Builder().build()

                InterstitialAd.load(activity,
                    adUnitId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // A failed load leaves the field null, so the next call tries again.
                            mInterstitialAd = null
                        }
                    })
            }
        }
    }

    /**
     * Same rules as loadAppInterstitialAd for the high-priority unit in mInterstitialAdHigh. No
     * in-flight flag is kept, so two calls made before the first result both send a request, and
     * whichever result arrives last is the one stored.
     */
    fun loadAppInterstitialAdHigh(activity: Activity) {
        if (mInterstitialAdHigh == null && (maxAdImpressions < remotemaxAdImpressions)) {
            if (GlobalValues.isProVersion.value == false) {
                val adUnitId = activity.resources.getString(R.string.Interstitial_Home_ID_High)
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(activity,
                    adUnitId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAdHigh = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            mInterstitialAdHigh = null
                        }
                    })
            }
        }

    }

    /**
     * Fetches the high-priority slot-4 native ad while that field is empty and posts slot4Loaded
     * on success. It does not check the pro flag. A failed load is only logged, which leaves the
     * field null so a later call retries.
     */
    fun loadNativeAd4(
        context: Context,
    ) {
        if (obnativeAdhigh4 == null) {
            try {
                // Exceptions thrown while building or starting the request are caught and printed;
                // the ad itself arrives later through the callbacks.
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_High_fullID4))
                    .forNativeAd { nativeAd: NativeAd ->
                        obnativeAdhigh4 = nativeAd
                        postSlot4Ready()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(TAG, "onAdFailedToLoad: " + adError.message)
                        }
                    })
                    .build()

                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the shorts list's native ad into nativeAdShorts while the slot is empty, then runs
     * onLoaded. A failed load leaves the slot empty and does not call it.
     */
    fun loadNativeAdShorts(context: Context, onLoaded: () -> Unit) {
        // A cached ad calls onLoaded at once on the caller's thread, without any request.
        if (nativeAdShorts != null) {
            onLoaded()
            return
        }
        try {
            val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.Native_shorts))
                .forNativeAd { nativeAd: NativeAd ->
                    nativeAdShorts = nativeAd
                    // There is no in-flight guard, so two calls made before the first result each
                    // send a request and each success calls its own onLoaded; the later ad
                    // overwrites nativeAdShorts.
                    onLoaded()
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, "onAdFailedToLoad: " + adError.message)
                    }
                })
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Slot-5 counterpart of loadNativeAd4, feeding obnativeAdhigh5 and slot5Loaded under the same
     * empty-field and failure rules.
     */
    fun loadNativeAd5(
        context: Context,
    ) {
        if (obnativeAdhigh5 == null) {
            try {
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_High_fullID5))
                    .forNativeAd { nativeAd: NativeAd ->
                        obnativeAdhigh5 = nativeAd
                        postSlot5Ready()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(TAG, "onAdFailedToLoad: " + adError.message)
                        }
                    })
                    .build()

                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Regular-unit counterpart of loadNativeAd4 that fills obnativeAd4 and sends the same slot-4
     * signal, so an observer of slot4Loaded cannot tell which of the two ads arrived and must
     * check both fields.
     */
    fun loadNativeAdOB4(
        context: Context,
    ) {
        if (obnativeAd4 == null) {
            try {
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_fullID4))
                    .forNativeAd { nativeAd: NativeAd ->
                        obnativeAd4 = nativeAd
                        postSlot4Ready()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(TAG, "onAdFailedToLoad: " + adError.message)
                        }
                    })
                    .build()

                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Regular-unit counterpart of loadNativeAd5; it fills obnativeAd5 and shares the slot-5 signal
     * with obnativeAdhigh5.
     */
    fun loadNativeAdOB5(
        context: Context,
    ) {
        if (obnativeAd5 == null) {
            try {
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_fullID5))
                    .forNativeAd { nativeAd: NativeAd ->
                        obnativeAd5 = nativeAd
                        postSlot5Ready()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(TAG, "onAdFailedToLoad: " + adError.message)
                        }
                    })
                    .build()

                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps at most one rewarded load in flight through isLoading and skips the request while an
     * ad is cached. When isProVersion is anything other than false, null included, the cached ad
     * is dropped instead of loaded.
     */
    fun loadRewardedAd(context: Context) {
        if (GlobalValues.isProVersion.value == false) {
            // isLoading is cleared in both callbacks, so a failed load lets the next call retry.
            if (!isLoading && rewardedAd == null) {
                isLoading = true
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    context,
                    context.resources.getString(R.string.rewardedVideo),
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdLoaded(ad: RewardedAd) {
                            rewardedAd = ad
                            isLoading = false
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            rewardedAd = null
                            isLoading = false
                        }
                    })
            }
        } else {
            rewardedAd = null
        }
    }

    /**
     * Requests the all-price splash interstitial when not pro, splash ads are enabled, no splash
     * load is marked in flight and none is cached. Success stores the ad, posts splashAdloded and
     * calls the listener. Failure only calls the listener, so the listener runs either way and has
     * to check mStaticInterstitialAd itself.
     */
    fun loadSplashInterstitialAd(activity: Activity) {
        if (!mSplashAdIsLoading && mStaticInterstitialAd == null
            && GlobalValues.isProVersion.value == false && splashAdRemote
        ) {
            // Logged for every request actually sent; calls blocked by the guard log nothing.
            AppUtils.firebaseUserAction("all_prce_reqst_splsh", "SplashFragment")
            // Set before the request, so a second call made before the callback returns is
            // ignored.
            mSplashAdIsLoading = true
            val adUnitId = activity.resources.getString(R.string.Interstitial_Static_Splash)
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mStaticInterstitialAd = interstitialAd
                    mSplashAdIsLoading = false
                    splashAdloded.postValue(true)
                    splashAdLoadCallback?.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mStaticInterstitialAd = null
                    mSplashAdIsLoading = false
                    splashAdLoadCallback?.invoke()
                }
            })
        }
    }

    /**
     * Medium-price splash tier. It sets mSplashAdIsLoading but does not test it, so it can run
     * alongside the other tiers, and whichever tier finishes first clears the flag for all of
     * them. Its result goes to mStaticInterstitialAdMedium and the shared listener.
     */
    fun loadSplashInterstitialAdMedium(activity: Activity) {
        if (mStaticInterstitialAdMedium == null
            && GlobalValues.isProVersion.value == false && splashAdRemote
        ) {
            AppUtils.firebaseUserAction("medium_prce_reqst_splsh", "SplashFragment")
            mSplashAdIsLoading = true
            val adUnitId = activity.resources.getString(R.string.Interstitial_Static_Splash_medium)
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mStaticInterstitialAdMedium = interstitialAd
                    mSplashAdIsLoading = false
                    splashAdloded.postValue(true)
                    splashAdLoadCallback?.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mStaticInterstitialAdMedium = null
                    mSplashAdIsLoading = false
                    splashAdLoadCallback?.invoke()
                }
            })
        }
    }

    /**
     * High-price splash tier with the same rules as the medium tier, storing into
     * mStaticInterstitialAdHigh and logging its own request event.
     */
    fun loadSplashInterstitialAdhigh(activity: Activity) {
        if (mStaticInterstitialAdHigh == null
            && GlobalValues.isProVersion.value == false && splashAdRemote
        ) {
            AppUtils.firebaseUserAction("hgh_prce_reqst_splsh", "SplashFragment")
            mSplashAdIsLoading = true
            val adUnitId = activity.resources.getString(R.string.Interstitial_Static_Splash_high)
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mStaticInterstitialAdHigh = interstitialAd
                    mSplashAdIsLoading = false
                    splashAdloded.postValue(true)
                    splashAdLoadCallback?.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mStaticInterstitialAdHigh = null
                    mSplashAdIsLoading = false
                    splashAdLoadCallback?.invoke()
                }
            })
        }
    }

    /**
     * Creates a new Meta Audience Network interstitial on every call and reports both a finished
     * load and an error through the same no-argument callback. The callback therefore does not say
     * which of the two happened, and the caller has to inspect metainterstitialAdSplash to know.
     */
    fun loadmetaInterstialAdSplash(context: Context, callback: () -> Unit) {
        metainterstitialAdSplash = com.facebook.ads.InterstitialAd(
            context,
            context.resources.getString(R.string.Meta_Inter_Splash)
        )
        AppUtils.firebaseUserAction("meta_reqst_splsh", "SplashFragment")
        // Only load success and error are acted on; the display, dismissal, click and impression
        // callbacks are empty, so showing the ad and continuing afterwards are left to the caller.
        val interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {}

            override fun onInterstitialDismissed(ad: Ad?) {}

            override fun onError(ad: Ad?, adError: com.facebook.ads.AdError?) {
                callback()
            }

            override fun onAdLoaded(ad: Ad?) {
                callback()
            }

            override fun onAdClicked(ad: Ad?) {}

            override fun onLoggingImpression(ad: Ad?) {}
        }
        // The let only unwraps the field that was just assigned; the listener is attached through
        // the load config builder.
        metainterstitialAdSplash?.let { interstitialAd ->
            interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()?.withAdListener(interstitialAdListener)?.build()
            )
        }
    }

    /**
     * Binds the shared nativeAdNow ad into a recycler row's NativeAdView and requests an ad first
     * when none is cached. It does nothing unless both isProVersion and is24hourEnabled are
     * exactly false, so null values also skip it. A row whose root is not a NativeAdView is
     * skipped by the safe cast.
     */
    fun fetchNativeAdForRecycler(context: Context, binding: ItemNativeAdNewBinding) {
        if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
            // Runs on IO; populateSmallNativeAd switches to Main itself, so the cached branch can
            // call it from here directly.
            CoroutineScope(Dispatchers.IO).launch {
                // Reading the field once into currentAd keeps the cached branch on one ad even if
                // another caller replaces nativeAdNow meanwhile.
                val currentAd = nativeAdNow
                if (currentAd == null) {
                    AppUtils.firebaseUserAction(
                        "home_recycler_native_request",
                        "HOME_SCREEN"
                    )
                    val adUnitId = context.resources.getString(R.string.Native_ID_Home)
                    // No failure listener is attached, so a failed request leaves nativeAdNow null
                    // and the row unbound until a later call.
                    val adLoader = AdLoader.Builder(context, adUnitId)
                        .forNativeAd { ad: NativeAd ->
                            nativeAdNow = ad
                            // The loader callback starts a separate Main coroutine because
                            // populateSmallNativeAd is a suspend function.
                            CoroutineScope(Dispatchers.Main).launch {
                                (binding.root as? NativeAdView)?.let { populateSmallNativeAd(ad, it) }
                            }
                        }
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    (binding.root as? NativeAdView)?.let { populateSmallNativeAd(currentAd, it) }
                }
            }
        }
    }

    /**
     * Returns the stored flag for the screen, or false when nothing was stored; any exception from
     * the lookup is printed and read as false.
     */
    fun isAdShown(screenName: ScreenName): Boolean {
        return try {
            adShownMap[screenName] ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Stores the flag and replaces any earlier value for that screen.
     */
    fun setAdShown(screenName: ScreenName, shown: Boolean) {
        try {
            adShownMap[screenName] = shown
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the given value exactly as setAdShown does and keeps the entry in the map, so
     * afterwards isAdShown returns shown rather than the absent-key default.
     */
    fun removeAdShown(screenName: ScreenName, shown: Boolean) {
        try {
            adShownMap[screenName] = shown
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any earlier listener; the splash loaders call only the latest one, and it stays set
     * after it runs.
     */
    fun setSplashOnAdLoadedListener(callback: () -> Unit) {
        splashAdLoadCallback = callback
    }

    /**
     * Advances both counters for one interstitial impression. maxAdImpressions is raised inside a
     * new IO coroutine, so a show check made right after this call can still see the old value;
     * exitAdCount is raised before the method returns.
     */
    fun onInterstitialImpressionSuccess() {
        CoroutineScope(Dispatchers.IO).launch {
            maxAdImpressions++
        }
        exitAdCount++
    }

    /**
     * Fills the NativeAdView's headline, body, call-to-action, icon and media views on Main, then
     * calls setNativeAd after the assets are in place to register the view with the ad. Any asset
     * view that is missing or of another type is skipped by the safe casts and left unchanged.
     */
    suspend fun populateNativeAdViewInBackground(nativeAd: NativeAd, adView: NativeAdView) {
        withContext(Dispatchers.Main) {
            (adView.headlineView as? TextView)?.text = nativeAd.headline
            (adView.bodyView as? TextView)?.text = nativeAd.body
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
            nativeAd.icon?.drawable?.let { (adView.iconView as? ImageView)?.setImageDrawable(it) }
            // Media is set only when the ad has media content and the layout has a MediaView.
            nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Runs the same steps as populateNativeAdViewInBackground on a Google Mobile Ads NativeAd,
     * media view included.
     */
    suspend fun populateNativeAdViewMetaInBackground(nativeAd: NativeAd, adView: NativeAdView) {
        withContext(Dispatchers.Main) {
            (adView.headlineView as? TextView)?.text = nativeAd.headline
            (adView.bodyView as? TextView)?.text = nativeAd.body
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
            nativeAd.icon?.drawable?.let { (adView.iconView as? ImageView)?.setImageDrawable(it) }
            nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Same steps as populateNativeAdViewInBackground, except that any MediaView in the layout is
     * left untouched.
     */
    suspend fun populateSmallNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        withContext(Dispatchers.Main) {
            (adView.headlineView as? TextView)?.text = nativeAd.headline
            (adView.bodyView as? TextView)?.text = nativeAd.body
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
            nativeAd.icon?.drawable?.let { (adView.iconView as? ImageView)?.setImageDrawable(it) }
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Shows the shared nativeAdNow ad in view, loading it first when none is cached; once the ad
     * is bound, view becomes visible and goneView is hidden. Pro users and a null isProVersion get
     * nothing. The views are only changed while the fragment is added.
     */
    fun refreshAd(
        view: View,
        goneView: View?,
        context: Context,
        isDetached: Boolean,
        fragment: Fragment,
        frameLayout: FrameLayout? = null
    ) {
        if (GlobalValues.isProVersion.value == false) {
            // There is no failure listener, so a failed load leaves both views as they were and
            // nativeAdNow null.
            if (nativeAdNow == null) {
                CoroutineScope(Dispatchers.IO).launch {
                    val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.Native_ID_Home))
                        .forNativeAd { ad: NativeAd ->
                            nativeAdNow = ad
                            // isDetached was captured when refreshAd was called and does not
                            // change while the load runs; fragment.isAdded is checked again on
                            // Main just before binding.
                            if (!isDetached) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    if (fragment.isAdded) {
                                        (view as? NativeAdView)?.let { populateNativeAdViewInBackground(ad, it) }
                                        view.visibility = View.VISIBLE
                                        goneView?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // Re-reads the field on Main; if it was cleared in between, nothing is bound.
                    val ad = nativeAdNow ?: return@launch
                    if (fragment.isAdded) {
                        (view as? NativeAdView)?.let { populateNativeAdViewInBackground(ad, it) }
                        view.visibility = View.VISIBLE
                        goneView?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Same flow as refreshAd, but it returns at once unless the fragment is added and has a view,
     * and the request is started from the fragment view's lifecycleScope, which is cancelled when
     * that view is destroyed. The binding step still goes through its own Main coroutine and the
     * isAdded check.
     */
    fun refreshAdMusic(
        view: View,
        goneView: View?,
        context: Context,
        isDetached: Boolean,
        fragment: Fragment
    ) {
        if (GlobalValues.isProVersion.value == false && fragment.isAdded && fragment.view != null) {
            if (nativeAdNow == null) {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.Native_ID_Home))
                        .forNativeAd { ad: NativeAd ->
                            nativeAdNow = ad
                            if (!isDetached) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    if (fragment.isAdded) {
                                        (view as? NativeAdView)?.let { populateNativeAdViewInBackground(ad, it) }
                                        view.visibility = View.VISIBLE
                                        goneView?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    val ad = nativeAdNow ?: return@launch
                    if (fragment.isAdded) {
                        (view as? NativeAdView)?.let { populateNativeAdViewInBackground(ad, it) }
                        view.visibility = View.VISIBLE
                        goneView?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Activity form of refreshAd: the last parameter is an Activity, binding is skipped once it
     * isFinishing, and there is no second view to hide.
     */
    fun refreshAdVideo(
        view: View,
        context: Context,
        isDetached: Boolean,
        fragment: Activity
    ) {
        if (GlobalValues.isProVersion.value == false) {
            if (nativeAdNow == null) {
                CoroutineScope(Dispatchers.IO).launch {
                    val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.Native_ID_Home))
                        .forNativeAd { ad: NativeAd ->
                            nativeAdNow = ad
                            if (!isDetached) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    if (!fragment.isFinishing) {
                                        (view as? NativeAdView)?.let { populateNativeAdViewInBackground(ad, it) }
                                        view.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    val ad = nativeAdNow ?: return@launch
                    if (!fragment.isFinishing) {
                        (view as? NativeAdView)?.let { populateNativeAdViewInBackground(ad, it) }
                        view.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shows mInterstitialAdHigh when one is cached and the impression cap allows it, and otherwise
     * calls onAdClosed straight away. On the ad path onAdClosed runs after dismissal or after a
     * failed show. Only a failed show requests a replacement here, so after a normal dismissal the
     * next load has to come from elsewhere.
     */
    fun showAppInterstitialAdHigh(
        currentActivity: Activity,
        screenName: String,
        playerActivity: Boolean = false,
        onAdClosed: (() -> Unit)
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The check is == false, so an unset isProVersion takes the else branch and just calls
            // onAdClosed.
            if (GlobalValues.isProVersion.value == false) {
                // Example: with remotemaxAdImpressions 6, a counter of 5 still shows the ad, while
                // 6 goes straight to onAdClosed even with an ad cached.
                if (mInterstitialAdHigh != null && (maxAdImpressions < remotemaxAdImpressions)) {
                    AppUtils.firebaseUserAction(screenName + "_100_request", screenName)
                    mInterstitialAdHigh?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show",
                                    screenName
                                )
                                // AppUtils.AdsMaxImpressions is counted when the ad displays;
                                // maxAdImpressions is not counted here and only moves through
                                // onInterstitialImpressionSuccess.
                                AppUtils.AdsMaxImpressions += 1
                            }

                            override fun onAdDismissedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_imp",
                                    screenName
                                )
                                // Clearing the field before onAdClosed means a show request made
                                // from that callback finds no ad and calls through at once.
                                mInterstitialAdHigh = null
                                onAdClosed()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAdHigh = null
                                onAdClosed()

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show_failed",
                                    screenName
                                )
                                // This replacement load runs after onAdClosed and is subject to
                                // loadAppInterstitialAdHigh's own cap and pro checks.
                                loadAppInterstitialAdHigh(currentActivity)
                            }
                        }
                    mInterstitialAdHigh?.show(currentActivity)
                } else {
                    onAdClosed()
                }
            } else {

                onAdClosed()
            }
        }
    }

    /**
     * Unlike showAppInterstitialAdHigh, the not-ready branch here also requests a load before it
     * calls onAdClosed. The ad paths also request a replacement after dismissal, not only on a
     * failed show.
     */
    fun showAppInterstitialAdHighVideo(
        currentActivity: Activity,
        screenName: String,
        playerActivity: Boolean = false,
        onAdClosed: (() -> Unit)
    ) {

        CoroutineScope(Dispatchers.Main).launch {
            if (GlobalValues.isProVersion.value == false) {
                if (mInterstitialAdHigh != null && (maxAdImpressions < remotemaxAdImpressions)) {
                    AppUtils.firebaseUserAction(screenName + "_100_request", screenName)
                    mInterstitialAdHigh?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show",
                                    screenName
                                )
                                AppUtils.AdsMaxImpressions += 1
                            }

                            override fun onAdDismissedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_imp",
                                    screenName
                                )
                                mInterstitialAdHigh = null
                                // The replacement request starts before onAdClosed, so the
                                // caller's next step runs while the new ad is loading.
                                loadAppInterstitialAdHigh(currentActivity)
                                onAdClosed()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAdHigh = null
                                onAdClosed()

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show_failed",
                                    screenName
                                )
                                loadAppInterstitialAdHigh(currentActivity)
                            }
                        }
                    mInterstitialAdHigh?.show(currentActivity)
                } else {
                    // This load has the same cap check, so once maxAdImpressions reaches the limit
                    // it sends no request and only onAdClosed runs.
                    loadAppInterstitialAdHigh(currentActivity)
                    onAdClosed()
                }
            } else {

                onAdClosed()
            }
        }
    }

    /**
     * Regular-unit twin of showAppInterstitialAdHigh using mInterstitialAd and
     * loadAppInterstitialAd, with the same Firebase event names, the same cap check and a reload
     * only after a failed show.
     */
    fun showAppInterstitialAd(
        currentActivity: Activity,
        screenName: String,
        playerActivity: Boolean = false,
        onAdClosed: (() -> Unit),
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            if (GlobalValues.isProVersion.value == false) {

                if (mInterstitialAd != null && (maxAdImpressions < remotemaxAdImpressions)) {
                    AppUtils.firebaseUserAction(screenName + "_100_request", screenName)
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show",
                                    screenName
                                )
                                AppUtils.AdsMaxImpressions += 1
                            }

                            override fun onAdDismissedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_imp",
                                    screenName
                                )
                                mInterstitialAd = null
                                onAdClosed()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAd = null
                                onAdClosed()

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show_failed",
                                    screenName
                                )
                                loadAppInterstitialAd(currentActivity)
                            }
                        }
                    mInterstitialAd?.show(currentActivity)
                } else {
                    onAdClosed()
                }
            } else {

                onAdClosed()
            }
        }

    }

    /**
     * Navigation form of showAppInterstitialAdHigh: instead of a lambda it calls nextNavigateTo
     * with navDirection after dismissal, after a failed show, or at once when no ad can be shown.
     */
    fun showAppInterstitialAdHighfrag(
        currentActivity: FragmentActivity,
        screenName: String,
        navDirection: NavDirections
    ) {

        CoroutineScope(Dispatchers.Main).launch {
            if (GlobalValues.isProVersion.value == false) {
                if (mInterstitialAdHigh != null && (maxAdImpressions < remotemaxAdImpressions)) {
                    AppUtils.firebaseUserAction(screenName + "_100_request", screenName)
                    mInterstitialAdHigh?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show",
                                    screenName
                                )
                                AppUtils.AdsMaxImpressions += 1
                            }

                            override fun onAdDismissedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_imp",
                                    screenName
                                )
                                mInterstitialAdHigh = null
                                // The ad callbacks arrive after the ad screen closes, so the
                                // navigation runs on currentActivity once the user is back.
                                nextNavigateTo(currentActivity, navDirection)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAdHigh = null
                                nextNavigateTo(currentActivity, navDirection)

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show_failed",
                                    screenName
                                )
                                loadAppInterstitialAdHigh(currentActivity)
                            }
                        }
                    mInterstitialAdHigh?.show(currentActivity)
                } else {
                    nextNavigateTo(currentActivity, navDirection)
                }
            } else {

                nextNavigateTo(currentActivity, navDirection)
            }
        }
    }

    /**
     * Navigation form of showAppInterstitialAd for mInterstitialAd; every path ends in
     * nextNavigateTo with navDirection, and only a failed show requests a new ad.
     */
    fun showAppInterstitialAdfrag(
        currentActivity: FragmentActivity,
        screenName: String,
        navDirection: NavDirections
    ) {

        CoroutineScope(Dispatchers.Main).launch {
            if (GlobalValues.isProVersion.value == false) {
                if (mInterstitialAd != null && (maxAdImpressions < remotemaxAdImpressions)) {
                    AppUtils.firebaseUserAction(screenName + "_100_request", screenName)
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show",
                                    screenName
                                )
                                AppUtils.AdsMaxImpressions += 1
                            }

                            override fun onAdDismissedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_imp",
                                    screenName
                                )
                                mInterstitialAd = null
                                nextNavigateTo(currentActivity, navDirection)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAd = null
                                nextNavigateTo(currentActivity, navDirection)

                                AppUtils.firebaseUserAction(
                                    screenName + "_100_show_failed",
                                    screenName
                                )
                                loadAppInterstitialAd(currentActivity)
                            }
                        }
                    mInterstitialAd?.show(currentActivity)
                } else {
                    nextNavigateTo(currentActivity, navDirection)

                }
            } else {

                nextNavigateTo(currentActivity, navDirection)
            }
        }
    }

    /**
     * Shows the home interstitial ahead of starting intent, which is started on dismissal, on a
     * failed show, or at once when no ad can be shown. Its events are logged under
     * notification_popup names instead of a screen name.
     */
    fun showAppInterstitialAdOnNotification(currentActivity: Activity, intent: Intent) {
        CoroutineScope(Dispatchers.Main).launch {
            if (GlobalValues.isProVersion.value == false) {

                if (mInterstitialAd != null && (maxAdImpressions < remotemaxAdImpressions)) {
                    AppUtils.firebaseUserAction(
                        "notification_popup_high_lod",
                        "notification_popup"
                    )
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    "splash_subscribe_intersitial_prediscont_show",
                                    "notification_popup"
                                )
                                AppUtils.AdsMaxImpressions += 1
                            }

                            override fun onAdDismissedFullScreenContent() {

                                AppUtils.firebaseUserAction(
                                    "splash_subscribe_intersitial_prediscont_dismiss",
                                    "notification_popup"
                                )
                                mInterstitialAd = null
                                currentActivity.startActivity(intent)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAd = null
                                currentActivity.startActivity(intent)

                                AppUtils.firebaseUserAction(
                                    "notification_popup_high_lod_faild",
                                    "notification_popup"
                                )
                                // After a failed show this requests the high-priority unit through
                                // loadAppInterstitialAdHigh, while mInterstitialAd stays null
                                // until loadAppInterstitialAd is called elsewhere.
                                loadAppInterstitialAdHigh(currentActivity)
                            }
                        }
                    mInterstitialAd?.show(currentActivity)
                } else {
                    currentActivity.startActivity(intent)
                }
            } else {

                currentActivity.startActivity(intent)
            }
        }
    }

    /**
     * Loads a Pangle interstitial into interstialAdpangel when none is cached and both
     * is24hourEnabled and isProVersion are exactly false; a load error resets the field to null so
     * a later call can retry.
     */
    fun loadpangelInterstialAd() {
        if (interstialAdpangel == null) {
            if (GlobalValues.is24hourEnabled.value == false && GlobalValues.isProVersion.value == false) {
                PAGInterstitialAd.loadAd("YOUR_PANGLE_PLACEMENT_ID", PAGInterstitialRequest(),
                    object : PAGInterstitialAdLoadListener {
                        override fun onAdLoaded(ad: PAGInterstitialAd?) {
                            interstialAdpangel = ad
                        }

                        override fun onError(code: Int, message: String?) {
                            interstialAdpangel = null
                        }
                    })
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog built from R.layout.ad_dialog with message in its
     * loadingText view; a call while one is already showing does nothing. Back presses and outside
     * taps cannot close it, so it stays up until hideLoading or another dismiss.
     */
    fun showLoading(context: Context, message: String = "Loading Ad...") {
        // Check if dialog is already showing
        if (loadingDialog?.isShowing == true) return

        loadingDialog = Dialog(context).apply {
            // requestWindowFeature has to run before setContentView, which is why it comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.ad_dialog)

            window?.apply {
                // The transparent window background removes the default dialog backdrop behind the
                // layout.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Set dynamic "Loading Ad..." text (stored in TextView with id loadingText)
            findViewById<TextView?>(R.id.loadingText)?.text = message

            setCanceledOnTouchOutside(false)
            setCancelable(false)

            // Make sure dialog removed safely when dismissed
            setOnDismissListener {
                loadingDialog = null
            }
        }

        // show can throw when the context is an Activity that is finishing or already gone; the
        // exception is printed, and the dialog stays in loadingDialog without being shown.
        try {
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses only a dialog that is showing; the dismiss also triggers the listener set in
     * showLoading, which clears loadingDialog as well.
     */
    fun hideLoading() {
        try {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the cached AdMob rewarded ad and reloads after it closes or fails to show, calling
     * rewardAdDismissListener in both cases; the reward itself goes to onUserEarnedRewardListener
     * through show. With no cached ad it only starts a load: neither listener is called and no
     * message is shown.
     */
    fun showRewardedVideo(
        context: Context,
        activity: Activity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        rewardAdDismissListener: RewardAdDismissListener? = null
    ) {
        if (rewardedAd != null) {
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The field is cleared before the reload, because loadRewardedAd skips its
                    // request while an ad is still cached.
                    rewardedAd = null
                    loadRewardedAd(context)
                    rewardAdDismissListener?.onDismissRewardAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    rewardedAd = null
                    loadRewardedAd(context)
                    rewardAdDismissListener?.onDismissRewardAd()
                }
            }
            rewardedAd?.show(activity, onUserEarnedRewardListener)
        } else {
            loadRewardedAd(context)
        }
    }

    /**
     * AppLovin MAX version that works on AppLovinAdUtils.mRewardedAd. The listener set here
     * handles this show, reloads through AppLovinAdUtils.loadRewardedAd after the ad is hidden or
     * fails to display, and calls rewardAdDismissListener in both cases.
     */
    fun showRewardedVideoAppLovin(
        context: Context,
        activity: Activity,
        onUserEarnedRewardListener: () -> Unit,
        rewardAdDismissListener: (() -> Unit)? = null
    ) {
        // isReady is required, not just a non-null ad, so an ad object that is still loading
        // counts as unavailable and leads to a toast and a new load.
        if (AppLovinAdUtils.mRewardedAd?.isReady == true) {
            AppLovinAdUtils.mRewardedAd?.setListener(object : MaxRewardedAdListener {
                override fun onAdLoaded(ad: MaxAd) {}

                override fun onAdDisplayed(ad: MaxAd) {}

                override fun onAdHidden(ad: MaxAd) {
                    rewardAdDismissListener?.invoke()
                    AppLovinAdUtils.loadRewardedAd(context)
                }

                override fun onAdClicked(ad: MaxAd) {}

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    rewardAdDismissListener?.invoke()
                    AppLovinAdUtils.loadRewardedAd(context)
                }

                // Reward and dismissal are separate callbacks; a user who closes the ad before
                // earning it gets only the dismissal callback.
                override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                    onUserEarnedRewardListener()
                }
            })
            AppLovinAdUtils.mRewardedAd?.showAd()
        } else {
            Toast.makeText(activity, "Ad not loaded yet! Try again.", Toast.LENGTH_SHORT).show()
            AppLovinAdUtils.loadRewardedAd(context)
        }
    }

    fun showRewardedVideoforMp3(
        context: Context,
        activity: Activity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        adDismissedListener: AdDismissedListener
    ) {
        // Same show-and-reload flow as showRewardedVideo, with a toast when no ad is ready;
        // adDismissedListener runs when the ad closes or fails to show, as in the AppLovin variant.
        if (rewardedAd != null) {
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    rewardedAd = null
                    loadRewardedAd(context)
                    adDismissedListener.onAdDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    rewardedAd = null
                    loadRewardedAd(context)
                    adDismissedListener.onAdDismissed()
                }
            }
            rewardedAd?.show(activity, onUserEarnedRewardListener)
        } else {
            // Unlike showRewardedVideo, the empty case tells the user with a toast before starting
            // a load.
            Toast.makeText(activity, "Ad not loaded yet! try again", Toast.LENGTH_SHORT).show()
            loadRewardedAd(context)
        }
    }

    /**
     * Same flow as showRewardedVideoAppLovin with a required dismissal callback; its toast for a
     * missing ad is built from context rather than activity.
     */
    fun showRewardedVideoforMp3AppLovin(
        context: Context,
        activity: Activity,
        onUserEarnedRewardListener: () -> Unit,
        adDismissedListener: () -> Unit
    ) {
        if (AppLovinAdUtils.mRewardedAd?.isReady == true) {
            AppLovinAdUtils.mRewardedAd?.setListener(object : MaxRewardedAdListener {
                override fun onAdLoaded(ad: MaxAd) {}

                override fun onAdDisplayed(ad: MaxAd) {}

                override fun onAdHidden(ad: MaxAd) {
                    adDismissedListener()
                    AppLovinAdUtils.loadRewardedAd(context)
                }

                override fun onAdClicked(ad: MaxAd) {}

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    adDismissedListener()
                    AppLovinAdUtils.loadRewardedAd(context)
                }

                override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                    onUserEarnedRewardListener()
                }
            })
            AppLovinAdUtils.mRewardedAd?.showAd()
        } else {
            Toast.makeText(context, "Ad not loaded yet! Please try again.", Toast.LENGTH_SHORT).show()
            AppLovinAdUtils.loadRewardedAd(context)
        }
    }

    /**
     * Shows the all-price splash interstitial and navigates in the same main-thread block without
     * waiting for dismissal, so navigation starts as soon as the ad is asked to show. With no ad,
     * for pro users, or with splash ads off, it navigates at once. currentActivity must be a
     * FragmentActivity because of the casts.
     */
    fun showSplashInterstitialAd(currentActivity: Activity, navDirection: NavDirections) {
        if (GlobalValues.isProVersion.value == false && splashAdRemote) {
            if (mStaticInterstitialAd != null) {
                AppUtils.firebaseUserAction("all_prc_splsh_show", "SplashFragment")
                mStaticInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        // Set only when the ad actually reaches the screen, so a skipped or failed
                        // splash leaves the flag false.
                        splashAdShown = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Dismissal and failure only release the cached ad; neither resets
                        // splashAdShown.
                        mStaticInterstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mStaticInterstitialAd = null
                    }
                }
                // show and nextNavigateTo run back to back in this block; nothing waits for
                // onAdDismissedFullScreenContent.
                CoroutineScope(Dispatchers.Main).launch {
                    mStaticInterstitialAd?.show(currentActivity)
                    nextNavigateTo(currentActivity as FragmentActivity, navDirection)
                }
            } else {
                nextNavigateTo(currentActivity as FragmentActivity, navDirection)
            }
        } else {
            nextNavigateTo(currentActivity as FragmentActivity, navDirection)
        }
    }

    /**
     * Activity-start form of showSplashInterstitialAd: MainActivity is started right after show,
     * or directly when no ad is shown. Unlike the navigation form it logs no Firebase event.
     */
    fun showSplashInterstitialAdForActivity(currentActivity: Activity) {
        if (GlobalValues.isProVersion.value == false && splashAdRemote) {
            if (mStaticInterstitialAd != null) {
                mStaticInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        splashAdShown = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        mStaticInterstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mStaticInterstitialAd = null
                    }
                }
                CoroutineScope(Dispatchers.Main).launch {
                    mStaticInterstitialAd?.show(currentActivity)
                    currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
                }
            } else {
                currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
            }
        } else {
            currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
        }
    }

    /**
     * High-price splash tier with the same flow as showSplashInterstitialAd: show and navigate in
     * one block, or navigate at once when no ad is cached, splash ads are off or the user is pro.
     */
    fun showSplashInterstitialAdHigh(currentActivity: Activity, navDirection: NavDirections) {
        if (GlobalValues.isProVersion.value == false && splashAdRemote) {
            if (mStaticInterstitialAdHigh != null) {
                AppUtils.firebaseUserAction("hgh_prc_splsh_show", "SplashFragment")
                mStaticInterstitialAdHigh?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        splashAdShown = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        mStaticInterstitialAdHigh = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mStaticInterstitialAdHigh = null
                    }
                }
                CoroutineScope(Dispatchers.Main).launch {
                    mStaticInterstitialAdHigh?.show(currentActivity)
                    nextNavigateTo(currentActivity as FragmentActivity, navDirection)
                }
            } else {
                nextNavigateTo(currentActivity as FragmentActivity, navDirection)
            }
        } else {
            nextNavigateTo(currentActivity as FragmentActivity, navDirection)
        }
    }

    /**
     * Activity-start form of the high-price tier: it starts MainActivity right after show, or
     * directly when no ad is cached, and logs no event.
     */
    fun showSplashInterstitialAdHighForActivity(currentActivity: Activity) {
        if (GlobalValues.isProVersion.value == false && splashAdRemote) {
            if (mStaticInterstitialAdHigh != null) {
                mStaticInterstitialAdHigh?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        splashAdShown = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        mStaticInterstitialAdHigh = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mStaticInterstitialAdHigh = null
                    }
                }
                CoroutineScope(Dispatchers.Main).launch {
                    mStaticInterstitialAdHigh?.show(currentActivity)
                    currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
                }
            } else {
                currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
            }
        } else {
            currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
        }
    }

    /**
     * Medium-price splash tier with the same show-then-navigate flow; the FragmentActivity cast
     * applies on every branch.
     */
    fun showSplashInterstitialAdMedium(currentActivity: Activity, navDirection: NavDirections) {
        if (GlobalValues.isProVersion.value == false && splashAdRemote) {
            if (mStaticInterstitialAdMedium != null) {
                AppUtils.firebaseUserAction("med_prc_splsh_show", "SplashFragment")
                mStaticInterstitialAdMedium?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        splashAdShown = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        mStaticInterstitialAdMedium = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mStaticInterstitialAdMedium = null
                    }
                }
                CoroutineScope(Dispatchers.Main).launch {
                    mStaticInterstitialAdMedium?.show(currentActivity)
                    nextNavigateTo(currentActivity as FragmentActivity, navDirection)
                }
            } else {
                nextNavigateTo(currentActivity as FragmentActivity, navDirection)
            }
        } else {
            nextNavigateTo(currentActivity as FragmentActivity, navDirection)
        }
    }

}
