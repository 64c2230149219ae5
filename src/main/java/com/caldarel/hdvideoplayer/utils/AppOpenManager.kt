/*
 * Listens to every activity's start, resume and destroy to know which activity can host an ad. It
 * also listens to the process lifecycle, so showAdIfAvailable runs each time the app as a whole
 * comes to the foreground. One ad is kept for up to four hours. fetchAd skips loading while a load
 * is pending, while the current ad is still fresh, or while ads are off. After an ad is dismissed
 * or fails to show, it is dropped and a new load starts. The companion flags are static, so other
 * screens can set them to hold this manager back.
 */
package com.caldarel.hdvideoplayer.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.splash
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app-open ad when the app comes back to the foreground. It keeps one ad loaded, and
 * shows it only while no other full-screen ad or system dialog (permission, picker) is on screen
 * and the user is neither pro nor inside the 24-hour ad-free period. Without an ad the app simply
 * goes on.
 */
class AppOpenManager(private val application: Application) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Holds the loaded ad that has not been shown yet; it becomes null once that ad is dismissed
     * or fails to show.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Stops a second AppOpenAd.load while one is pending; both load callbacks clear it.
     */
    private var isLoadingAd = false
    /**
     * Wall-clock time of the last successful load, which isAdAvailable compares against the
     * four-hour limit.
     */
    private var loadTime = 0L
    /**
     * The activity started or resumed most recently; it is not replaced while an ad is on screen,
     * and it is cleared when that activity is destroyed.
     */
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Runs last, so loading starts as soon as the manager is built, but only if both ad flags
        // already read false.
        fetchAd()
    }

    private fun adsAllowed(): Boolean =
        GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false

    private fun isAdAvailable(): Boolean =
        appOpenAd != null && System.currentTimeMillis() - loadTime < AD_EXPIRY_MS

    fun fetchAd() {
        // Any of these checks makes the call a no-op, so it can follow every show or failed show
        // without starting a second load.
        if (isLoadingAd || isAdAvailable() || !adsAllowed()) return
        // Set before load, so another fetchAd arriving before the callback returns early.
        isLoadingAd = true
        AppOpenAd.load(
            application,
            application.getString(R.string.App_Open_Ad),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // The age is counted from when loading finished, not from the request.
                    loadTime = System.currentTimeMillis()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The ad stays null; the next showAdIfAvailable call that passes its checks
                    // tries again.
                    isLoadingAd = false
                    Log.d(TAG, "app open ad not loaded: ${loadAdError.message}")
                }
            }
        )
    }

    fun showAdIfAvailable() {
        // Nothing happens until some activity has started, because the ad needs an activity to
        // show in.
        val activity = currentActivity ?: return
        // If any of isShowingAd, ispermission or splash is true, or ads are off, the call ends
        // without even starting a load.
        if (isShowingAd || ispermission || splash || !adsAllowed()) return
        val ad = appOpenAd
        // An expired ad is not cleared here; fetchAd treats it as unavailable and replaces it when
        // the new ad loads.
        if (ad == null || !isAdAvailable()) {
            fetchAd()
            return
        }
        // The callback is set before show, so both the dismiss path and the failure path reset the
        // state and start the next load.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The ad object is dropped after one showing, so the same ad is never shown twice.
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }

            override fun onAdShowedFullScreenContent() {
                // Set only once the ad is really on screen; from then on the activity callbacks
                // stop replacing currentActivity.
                isShowingAd = true
            }
        }
        ad.show(activity)
    }

    override fun onStart(owner: LifecycleOwner) {
        // ProcessLifecycleOwner sends onStart only when the app as a whole comes to the
        // foreground, so moving between the app's own activities does not show an ad.
        showAdIfAvailable()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Skipped while an ad shows, so the ad's own screen never becomes the host for the next
        // one.
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so when some other activity is destroyed the current one is kept;
        // a null host makes showAdIfAvailable return early.
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        private const val TAG = "AppOpenManager"
        /**
         * 4 × 60 × 60 × 1000 = 14,400,000 ms, which is four hours.
         */
        private const val AD_EXPIRY_MS = 4L * 60 * 60 * 1000

        /** True while a full-screen ad (of any kind) is on screen. */
        var isShowingAd = false

        /** The same flag under the name some screens use. */
        var showingAd: Boolean
            @JvmName("getShowingAdFlag") get() = isShowingAd
            /**
             * Without these renames the JVM name setShowingAd would be used three times: by this
             * setter, by isShowingAd's setter and by the function below.
             */
            @JvmName("setShowingAdFlag") set(value) {
                isShowingAd = value
            }

        /**
         * Kotlin callers still write setShowingAd(...); Java sees the function as updateShowingAd.
         */
        @JvmName("updateShowingAd")
        fun setShowingAd(value: Boolean) {
            isShowingAd = value
        }

        /** True while a system permission or picker screen is open; no app-open ad then. */
        var ispermission = false
    }
}
