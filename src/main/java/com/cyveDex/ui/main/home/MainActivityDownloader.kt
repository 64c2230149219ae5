/*
 * Sets up the app's main screen. It copies launch extras into AdBlockerHelper's static settings,
 * starts ads and Firebase, and hosts a ViewPager2 of MainAdapter fragments whose page changes
 * update MainViewModel. Incoming intents become MainViewModel's openedUrl or openedText: a VIEW
 * intent with a URL, a SEND intent with text, or the "url" and "isLink" extras. In onCreate,
 * FileUtil flags are set before folderDir is read, and url and isLink are assigned before the view
 * models start. onDestroy resets AdBlockerHelper's request counter and interstitial flag.
 */
package com.cyveDex.ui.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyveDex.R
import com.cyveDex.data.repository.AdBlockHostsRepository
import com.cyveDex.databinding.ActivityMainDownloaderBinding
import com.cyveDex.ui.component.adapter.MainAdapter
import com.cyveDex.ui.main.proxies.ProxiesViewModel
import com.cyveDex.ui.main.settings.SettingsViewModel
import com.cyveDex.util.AdBlockerHelper
import com.cyveDex.util.AppLogger
import com.cyveDex.util.AppUtil
import com.cyveDex.util.FileUtil
import com.cyveDex.util.Memory
import com.cyveDex.util.RevenueManager
import com.cyveDex.util.SharedPrefHelper
import com.cyveDex.util.fragment.FragmentFactory
import com.cyveDex.util.scheduler.BaseSchedulers

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivityDownloader : Hilt_MainActivityDownloader() {
    private lateinit var mainAdapter: MainAdapter
    private lateinit var dataBinding: ActivityMainDownloaderBinding
    /**
     * viewModels() delegates are scoped to this activity and created lazily on first access.
     */
    val mainViewModel: MainViewModel by viewModels()
    val proxiesViewModel: ProxiesViewModel by viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    @Inject
    lateinit var appUtil: AppUtil

    @Inject
    lateinit var baseSchedulers: BaseSchedulers

    @Inject
    lateinit var fileUtil: FileUtil

    @Inject
    lateinit var adBlockHostsRepository: AdBlockHostsRepository

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    /**
     * Null until loadInterstitialAd first creates it and never cleared afterwards, so at most one
     * instance is ever built.
     */
    var downloadInterstitial: MaxInterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, which is why this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_downloader)
        // Runs after super.onCreate because Hilt fills the injected fields there, and initAppBase
        // reads fileUtil.
        initAppBase(applicationContext)
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().log("Testing Crashlytics")

        Memory.changeStatusBarColor(R.color.white, this, true)

        // Defaults when extras are missing: not pro, 24-hour off, "en", "admob", remote limit 3
        // and local count 0. With these, 0 < 3 lets loadInterstitialAd create an ad.
        AdBlockerHelper.isPro = intent.getBooleanExtra("isPro", false)
        AdBlockerHelper.set24hour(intent.getBooleanExtra("24hour", false))
        AdBlockerHelper.localeLangauge = intent.getStringExtra("language") ?: "en"
        AdBlockerHelper.adChoice = intent.getStringExtra("ad_choice") ?: "admob"
        AdBlockerHelper.remotemaxAdImpressions = intent.getIntExtra("maxadcounterRemote", 3)
        AdBlockerHelper.maxAdImpressions = intent.getIntExtra("adcounterLocal", 0)
        // Write each value back through its setter
        AdBlockerHelper.isPro = AdBlockerHelper.isPro
        AdBlockerHelper.set24hour(AdBlockerHelper.is24hour())
        AdBlockerHelper.localeLangauge = AdBlockerHelper.localeLangauge
        AdBlockerHelper.adChoice = AdBlockerHelper.adChoice
        AdBlockerHelper.remotemaxAdImpressions = AdBlockerHelper.remotemaxAdImpressions
        AdBlockerHelper.maxAdImpressions = AdBlockerHelper.maxAdImpressions

        // Ads SDK initialisation runs on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivityDownloader)
        }
        AdBlockerHelper.loadAppInterstitialAd(this);
        AdBlockerHelper.loadAppInterstitialAdNormal(this);
        mainAdapter = MainAdapter(
            supportFragmentManager,
            lifecycle,
            fragmentFactory
        )
        // Swiping is disabled, so pages change only when code sets the current item.
        dataBinding.viewPager.setUserInputEnabled(false)
        dataBinding.viewPager.setAdapter(mainAdapter)
        dataBinding.viewPager.registerOnPageChangeCallback(onPageChangeListener)
        // A missing "url" extra becomes an empty string, and a missing "isLink" becomes false.
        mainViewModel.url = intent.getStringExtra("url") ?: ""
        mainViewModel.isLink = intent.getBooleanExtra("isLink", false)
        dataBinding.setViewModel(mainViewModel)
        handleIntent(intent)
        proxiesViewModel.start()
        settingsViewModel.start()
        mainViewModel.start()

        // Text shared through a SEND intent goes to openedText. If the text extra is absent,
        // openedText is left as it was.
        if (intent.action == "android.intent.action.SEND") {
            val sharedText = intent.getStringExtra("android.intent.extra.TEXT")
            if (sharedText != null) {
                mainViewModel.openedText.set(sharedText)
            }
        }

        onNewIntent(intent)
        // This runs after handleIntent, so on an isLink launch the "url" extra overwrites any URL
        // taken from a VIEW intent's data.
        if (mainViewModel.isLink) {
            mainViewModel.openedUrl.set(mainViewModel.url)
        }
    }

    override fun onDestroy() {
        // The view model is stopped before super.onDestroy tears down the activity.
        mainViewModel.stop()
        AdBlockerHelper.requestCounter = 0
        AdBlockerHelper.setinterstitialshown(false)
        super.onDestroy()
    }

    fun initAppBase(context: Context) {
        // The storage flags are written into FileUtil first, and folderDir is read only
        // afterwards.
        initializeFileUtils(context.applicationContext)
        val folderDir = fileUtil.folderDir
        // RxJava errors that no subscriber handles are logged here rather than going to RxJava's
        // default handling, which throws them.
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            AppLogger.e("RxJavaError unhandled $throwable")
        }
        // mkdirs also creates missing parent directories, and the exists check skips it when the
        // folder is already there.
        CoroutineScope(Dispatchers.Default).launch {
            if (!folderDir.exists()) {
                folderDir.mkdirs()
            }
        }
    }

    private val onPageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Page 0 sets isBrowserCurrent only after 1000 ms, and only if page 0 is still current
        // then. Switching from 0 to 1 within a second leaves it false. Other pages clear it
        // immediately.
        override fun onPageSelected(postion: Int) {
            if (postion == 0) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (dataBinding.viewPager.currentItem == 0) {
                        mainViewModel.isBrowserCurrent.set(true)
                    }
                }, 1000)
            } else {
                mainViewModel.isBrowserCurrent.set(false)
            }
            // Whenever the container holds a child view, one back-stack entry is popped on every
            // page change.
            if (dataBinding.fragmentContainerView.childCount > 0) {
                supportFragmentManager.popBackStack()
            }
            mainViewModel.currentItem.set(postion)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * With a null context nothing is set and INITIIALIZED keeps its previous value. The flags are
     * read through fresh SharedPrefHelper instances, not the injected one.
     */
    private fun initializeFileUtils(applicationContext: Context?) {
        if (applicationContext != null) {
            val storageUse = SharedPrefHelper(applicationContext).getIsExternalUse()
            val isDataDir = SharedPrefHelper(applicationContext).getIsAppDirUse()
            FileUtil.IS_EXTERNAL_STORAGE_USE = storageUse
            FileUtil.IS_APP_DATA_DIR_USE =
                isDataDir
            FileUtil.INITIIALIZED = true
        }
    }

    fun loadInterstitialAd() {
        // Loads only once, and only while the local impression count is below the remote limit.
        // With local 3 and remote 3 no ad is created.
        if (downloadInterstitial == null && (AdBlockerHelper.maxAdImpressions < AdBlockerHelper.remotemaxAdImpressions)) {
            downloadInterstitial = MaxInterstitialAd(
                resources.getString(R.string.Interstitial_ID_AppLovin),
                this
            )
            // The revenue listener is attached before loadAd, so it is already in place when the
            // load starts. The ad is then shared through AdBlockerHelper.mInterstitialAdAppLovin.
            downloadInterstitial!!.setRevenueListener(RevenueManager.getInstance(this))
            downloadInterstitial?.loadAd()
            downloadInterstitial?.let {
                AdBlockerHelper.mInterstitialAdAppLovin = it
            }
        }
    }

    /**
     * Intents delivered to the running activity go through the same handleIntent path as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Only VIEW intents are handled here. When one has no data string, an "Invalid URL" toast
        // is shown and openedUrl is left unchanged.
        if (intent.action == Intent.ACTION_VIEW) {
            val url: String? = intent.dataString
            if (url != null) {
                mainViewModel.openedUrl.set(url)
            } else {
                Toast.makeText(this,"Invalid URL",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
