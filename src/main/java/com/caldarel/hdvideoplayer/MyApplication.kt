/*
 * Sets up the process at startup. onCreate stores the application context in the companion,
 * registers this object with ProcessLifecycleOwner, fixes the ad SDK choice to "admob" and starts
 * initRemoteConfig on an IO coroutine. initRemoteConfig installs defaults and fetches remote
 * values. Its completion listener copies the flags into static fields of AdsManager,
 * SplashActivity and GlobalValues, and may start the ad SDKs and the app-open manager. The
 * process-level start and stop callbacks reset and check AppUtils.hasNotifiedThisSession, and
 * Hilt's workerFactory reaches WorkManager through workManagerConfiguration.
 */
package com.caldarel.hdvideoplayer

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyveDex.util.ContextUtils
import com.cyveDex.util.RevenueManager
import com.cyveDex.util.YoutubeDlUtils
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ui.splash.SplashActivity
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider, LifecycleObserver,
    DefaultLifecycleObserver {

    /**
     * Set only inside the remote-config completion listener, so it stays null until that listener
     * runs one of its ad branches.
     */
    private var revenueManager: RevenueManager? = null

    /**
     * Hilt fills this during super.onCreate, so reading workManagerConfiguration before that would
     * hit an uninitialized lateinit.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    /**
     * The instance is fetched lazily on first use inside initRemoteConfig, which runs after
     * FirebaseApp.initializeApp in onCreate.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    private fun initRemoteConfig() {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        // The settings come from an empty builder, so the fetch uses the library's default
        // settings.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The ob_inter key comes from the current value of AdsManager.ob_inter and maps to the
        // literal "ob_inter". fo_time_auto_next_full_scr defaults to 3000 and is later read with
        // getLong.
        val defaultsMap = mapOf(
            "splashAdRemote" to false,
            "splash_medium" to true,
            "recyclerNative" to false,
            AdsManager.ob_inter to "ob_inter",
            "appOpenAd" to false,
            "isProPanel" to false,
            "newprotype" to false,
            "show_pro_panel_first" to true,
            "native_full_sec1" to true,
            "native_full_sec2" to true,
            "fo_hf_native_full_scr1" to true,
            "fo_hf_native_full_scr2" to true,
            "fo_native_onboarding1" to true,
            "fo_hf_native_onboarding1" to true,
            "fo_native_onboarding2" to true,
            "fo_hf_native_onboarding2" to true,
            "fo_native_onboarding3" to true,
            "fo_hf_native_onboarding3" to true,
            "fo_native_language_1" to true,
            "fo_hf_native_language_1" to true,
            "fo_native_language_2" to true,
            "fo_hf_native_language_2" to true,
            "fo_enable_auto_next_full_scr" to true,
            "fo_time_auto_next_full_scr" to 3000
        )

        remoteConfig.setDefaultsAsync(defaultsMap)

        // The listener runs asynchronously once the fetch finishes. On success it reads the active
        // values, and on failure it applies only fixed fallbacks.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val application = this@MyApplication
            if (task.isSuccessful) {
                val remoteConfig = application.remoteConfig
                // Read first because the ad start-up block below depends on it.
                AdsManager.appOpenAdRemote = remoteConfig.getBoolean("appOpenAd")
                try {
                    // Inside a try, so a failure here leaves remotemaxAdImpressions unchanged.
                    // toInt keeps only the low 32 bits, so a value of 4294967301 (2^32 + 5)
                    // becomes 5.
                    val maxImpressions = remoteConfig.getLong("maxAdImpressions")
                    AdsManager.remotemaxAdImpressions = maxImpressions.toInt()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                AdsManager.ob_inter = remoteConfig.getString("ob_inter")
                AdsManager.splashAdMedium = remoteConfig.getBoolean("splash_medium")
                AdsManager.splashAdRemote = remoteConfig.getBoolean("splashAdRemote")
                AdsManager.recyclerNative = remoteConfig.getBoolean("recyclerNative")
                SplashActivity.proPanel = remoteConfig.getBoolean("isProPanel")
                AdsManager.native_full_sec1 = remoteConfig.getBoolean("fo_native_full_scr1")
                AdsManager.fo_hf_native_full_scr1 =
                    remoteConfig.getBoolean("fo_hf_native_full_scr1")
                AdsManager.native_full_sec2 = remoteConfig.getBoolean("fo_native_full_scr2")
                AdsManager.fo_hf_native_full_scr2 =
                    remoteConfig.getBoolean("fo_hf_native_full_scr2")
                AdsManager.native_ob1 = remoteConfig.getBoolean("fo_native_onboarding1")
                AdsManager.hf_native_ob1 = remoteConfig.getBoolean("fo_hf_native_onboarding1")
                AdsManager.native_ob2 = remoteConfig.getBoolean("fo_native_onboarding2")
                AdsManager.hf_native_ob2 = remoteConfig.getBoolean("fo_hf_native_onboarding2")
                AdsManager.native_ob3 = remoteConfig.getBoolean("fo_native_onboarding3")
                AdsManager.fo_hf_native_onboarding3 =
                    remoteConfig.getBoolean("fo_hf_native_onboarding3")
                // Stores the negation: a remote true gives newProType false, and a remote false
                // gives true.
                GlobalValues.newProType = !remoteConfig.getBoolean("newprotype")
                SplashActivity.show_pro_panel_first = remoteConfig.getBoolean("show_pro_panel_first")
                AdsManager.fo_native_language_1 = remoteConfig.getBoolean("fo_native_language_1")
                AdsManager.fo_hf_native_language_1 =
                    remoteConfig.getBoolean("fo_hf_native_language_1")
                AdsManager.fo_native_language_2 = remoteConfig.getBoolean("fo_native_language_2")
                AdsManager.fo_hf_native_language_2 =
                    remoteConfig.getBoolean("fo_hf_native_language_2")
                AdsManager.fo_enable_auto_next_full_scr =
                    remoteConfig.getBoolean("fo_enable_auto_next_full_scr")
                AdsManager.fo_time_auto_next_full_scr =
                    remoteConfig.getLong("fo_time_auto_next_full_scr")

                // Ads start only when appOpenAd is true and both LiveData values are exactly
                // false. A null value, for example one not yet set, compares unequal to false and
                // skips the block.
                if (AdsManager.appOpenAdRemote) {
                    if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
                        if (AdsManager.adSdkChoice == "admob") {
                            // MobileAds.initialize is launched on an IO coroutine, while
                            // AppOpenManager is built immediately on the listener's thread without
                            // waiting for it.
                            CoroutineScope(Dispatchers.IO).launch {
                                MobileAds.initialize(application)
                            }
                            appOpenManager = AppOpenManager(application)
                        } else if (AdsManager.adSdkChoice == "applovin") {
                            application.revenueManager = RevenueManager.getInstance(application)
                        }
                    }
                }
            } else {
                // When the fetch fails, the panel flags get fixed values. Both the AdMob and
                // RevenueManager setups then run without checking appOpenAd or adSdkChoice, gated
                // only on the pro and 24-hour values being false.
                SplashActivity.proPanel = false
                GlobalValues.newProType = false
                SplashActivity.show_pro_panel_first = true
                if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
                    CoroutineScope(Dispatchers.IO).launch {
                        MobileAds.initialize(application)
                    }
                    appOpenManager = AppOpenManager(application)
                    application.revenueManager = RevenueManager.getInstance(application)
                }
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null
        /**
         * Assigned at the end of onCreate, so reading it any earlier throws an
         * uninitialized-property error.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: MyApplication
            private set
        /**
         * Set by the remote-config listener and null until then.
         */
        @SuppressLint("StaticFieldLeak")
        var appOpenManager: AppOpenManager? = null
    }


    /**
     * WorkManager reads this to build workers through the Hilt factory, which lets workers receive
     * injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // postValue hands the null to the main thread rather than setting it synchronously.
        AdsManager.splashAdloded.postValue(null)
    }


    override fun onCreate() {
        // Must run first so Hilt injects workerFactory before anything uses it.
        super<Hilt_MyApplication>.onCreate()
        // Stored before the lifecycle observer is registered, so onStop finds it set.
        context = applicationContext
        YoutubeDlUtils.setApplication(this)
        ContextUtils.initApplicationContext(applicationContext)
        MultiDex.install(this)
        AdsManager.adSdkChoice = "admob"
        // Firebase is initialized here, before the coroutine below first touches the lazy
        // remoteConfig.
        FirebaseApp.initializeApp(this)
        // The try only catches exceptions thrown while setting defaults and starting the fetch.
        // Code in the completion listener runs later, outside this block.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                initRemoteConfig()
            } catch (e: Exception) {
                Log.e("MyApp", "Remote Config init failed", e)
            }
        }
        // ProcessLifecycleOwner makes onStart and onStop fire when the whole app enters or leaves
        // the foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        instance = this
        AudienceNetworkAds.initialize(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Reset on every return to the foreground, so the next background event may try to notify
        // again.
        AppUtils.hasNotifiedThisSession = false
    }

    override fun onStop(owner: LifecycleOwner) {
        // maybeShowNotification is called only while the flag is still false for this session.
        if (!AppUtils.hasNotifiedThisSession) {
            context?.let { AppUtils.maybeShowNotification(it) }
        }
    }
}
