/*
 * Runs the splash screen and decides where the user goes next, based on whether the app was opened
 * from a notification and whether this is a first launch. On a first launch it preloads
 * interstitial and native ads, asks for notification permission, then runs the ad-loading
 * coroutines, which post to AdsManager.splashAdloded. The LiveData observer attached by observeAds
 * reacts to that post by picking an interstitial to show and moving on to language selection. On
 * later launches it loads a banner, primes the view model and Remote Config, asks for permission,
 * waits and hands off to MainActivity or the pro panel. The fields mActivity, isAdAlreadyShown and
 * hasObserverAttached are shared state that gates these paths, and observeAds must be attached
 * before any loader posts a value.
 */
package com.caldarel.hdvideoplayer.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.isDataInitialized
import com.caldarel.hdvideoplayer.constent.setIsnotification
import com.caldarel.hdvideoplayer.databinding.FragmentSplashBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.GoogleAdsConsentMgr
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    /**
     * Null until onCreateView inflates it, and read only through safe calls, so an ad callback
     * that arrives before the view exists changes nothing.
     */
    private var binding: FragmentSplashBinding? = null
    private val viewModel: SplashViewModel by viewModels()
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * One-shot guard for observeAds: once a non-null value has led to a show call, later emissions
     * of splashAdloded are ignored.
     */
    private var isAdAlreadyShown = false

    /**
     * Keeps loadAds from attaching a second splashAdloded observer to the same view; onDestroyView
     * resets it so a recreated view attaches again.
     */
    private var hasObserverAttached = false
    /**
     * Bridge from the permission launcher's fixed callback to the coroutine suspended in
     * askNotificationPermissionSuspend. It holds at most one pending request and is cleared after
     * each result and in onDetach.
     */
    private var notificationPermissionContinuation: ((Boolean) -> Unit)? = null


    /**
     * Set in onViewCreated from AppPreference; it selects which branch loadAds and observeAds
     * take.
     */
    var isFirstlaunch = false
    lateinit var googleMobAdsCnsntMgr: GoogleAdsConsentMgr
    private var mActivity: FragmentActivity? = null
    private var isConsentCalled = false;

    /**
     * Shared wait used on both paths. On a first launch it is applied twice, once in loadAds and
     * once in navigatefirst, so at least 3000 ms pass after the ad requests start before
     * navigateFirstTime runs.
     */
    private val splashDelay = 1500L  // Delay before moving to the next screen


    companion object {
        /**
         * Lives in the companion, so the value is shared by every instance: it is true after the
         * first-launch branch and false after the returning-launch branch.
         */
        var firsttime = false

    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered while the fragment is being created. The callback resumes the pending
     * continuation once and then drops it, so a late or duplicate result cannot resume it again.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            notificationPermissionContinuation?.invoke(isGranted)
            notificationPermissionContinuation = null
        }

    /**
     * Returns true without prompting below API 33 or when the permission is already granted.
     * Otherwise it suspends until the launcher callback reports the user's choice, or until
     * onDetach reports false.
     */
    private suspend fun askNotificationPermissionSuspend(activity: FragmentActivity): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else if (isNotiEnabled(activity)) {
            true
        } else {
            // The continuation is stored in the field because the launcher's callback was fixed at
            // registration; the stored lambda is the only path from that callback back to this
            // coroutine.
            suspendCancellableCoroutine { continuation ->
                notificationPermissionContinuation = { isGranted ->
                    continuation.resume(isGranted)
                }
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached so that later coroutines and ad callbacks can reach the activity without calling
        // requireActivity, which throws once the fragment is detached; every use checks it against
        // null.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding?.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag and removes this view's observers, so a recreated view starts with
        // exactly one observer and no callbacks reach the old binding.
        hasObserverAttached = false
        AdsManager.splashAdloded.removeObservers(viewLifecycleOwner)
    }


    override fun onDetach() {
        super.onDetach()
        mActivity = null
        // Completes any pending permission wait as denied and releases the reference, so the
        // continuation and its coroutine are not held after the activity is gone.
        notificationPermissionContinuation?.invoke(false)
        notificationPermissionContinuation = null

    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to true when no activity is attached, which sends loadAds down the
        // first-launch branch.
        isFirstlaunch = mActivity?.let { AppPreference.isFirstLaunch(it) } ?: true

        // The caption is the three resource strings joined with " | ".
        binding?.details?.text = getString(R.string.video) + " | " + getString(R.string.music) + " | " + getString(
            R.string.download)

        val delayInMillis = 500L
        // loadAds runs synchronously on the main thread first. The caption then appears 500 ms
        // later, starting fully transparent and fading to opaque over 1000 ms, so it is fully
        // visible at about 1500 ms.
        lifecycleScope.launch {
            loadAds()
            delay(delayInMillis)
            binding?.details?.apply {
                visibility = View.VISIBLE
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(1000)
                    .start()
            }

        }
    }

    private fun loadAds() {

        // A notification launch takes the else branch, which only loads the banner and sets up
        // Remote Config and does not navigate from here. That branch clears
        // SplashActivity.isNotification so the next launch takes the normal path.
        if (!SplashActivity.isNotification) {
            setIsnotification(false)
            // The observer is attached before any loader below starts, so the value posted by
            // showAdNewLogic4 is not missed.
            if (!hasObserverAttached) {
                observeAds()
                hasObserverAttached = true
            }

            if (isFirstlaunch) {
                // Scoped to the view lifecycle, so leaving the screen cancels the delays and the
                // permission wait. The interstitial and both native slots are requested first,
                // then the code waits, asks for the permission and schedules navigatefirst.
                viewLifecycleOwner.lifecycleScope.launch {
                    mActivity?.let { AdsManager.loadAppInterstitialAd(it) }
                    loadNativeForLanguage()
                    loadNativeForLanguage1()

                    delay(splashDelay)
                    firsttime = true
                    // The permission result is not read: navigation continues whether the user
                    // grants or denies it.
                    askNotificationPermissionSuspend(mActivity!!)
                    navigatefirst()
                }
            } else {
                // Returning launch: banner, view-model settings and Remote Config are set up
                // before navigateToMain starts its timer.
                loadBanner()
                // Initialize ViewModel data
                viewModel.getViewType()
                viewModel.getSortType()

                // Initialize Firebase Remote Config
                mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                // Defaults come from an XML resource, and a minimum fetch interval of 0 means
                // fetches are not throttled by the cache. Both setters are asynchronous and no
                // fetch is started here.
                mFirebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()
                mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)

                // Observe data initialization
                if (isAdded) {
                    // Once data initialization reports true, the ad label is shown only when
                    // neither the pro flag nor the 24-hour flag is true. A null value counts as
                    // not true, so it also shows the label.
                    isDataInitialized().observe(viewLifecycleOwner, Observer {
                        if (it == true) {
                            binding?.adText?.visibility =
                                if (GlobalValues.isProVersion.value != true && GlobalValues.is24hourEnabled.value != true) View.VISIBLE else View.GONE
                        }
                    })
                    firsttime = false
                    // Navigation does not wait for the data-initialization observer above; the two
                    // run independently.
                    navigateToMain()
                }
            }
        } else {
            // Notification launch: only the banner and Remote Config are prepared, and no
            // navigation call is made in this branch.
            SplashActivity.isNotification = false
            // Initialize Firebase Remote Config
            loadBanner()
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            mFirebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)

        }

    }


    // When Not First Time Launch
    private fun navigateToMain() {
        // viewLifecycleOwner throws when there is no view, so this guard must come before it is
        // read.
        if (!isAdded || view == null) return
        viewLifecycleOwner.lifecycleScope.launch {

            if (mActivity == null) return@launch
            // The permission dialog comes first, so the 1500 ms splash wait counts from when the
            // user dismisses the dialog, not from when the screen opened.
            askNotificationPermissionSuspend(mActivity!!)


            delay(splashDelay)
            // lifecycleScope already runs on the main dispatcher; the explicit switch keeps
            // navigate on the main thread even if the code above is moved off it.
            withContext(Dispatchers.Main) {
                navigate()
            }
        }
    }

    // When First Time Launch
    private fun navigateToMainOnFirstLaunch() {
        // Finishing the host after starting MainActivity removes the splash from the back stack.
        val intent = Intent(mActivity, MainActivity::class.java)
        startActivity(intent)
        mActivity?.finish()

    }

    /**
     * Same guards as navigateToMain, but there is no permission step here because the first-launch
     * branch in loadAds has already asked.
     */
    private fun navigatefirst() {
        if (!isAdded || view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            if (mActivity == null) return@launch
            delay(splashDelay)
            withContext(Dispatchers.Main) {
                navigateFirstTime()
            }
        }
    }

    /**
     * Decision table: with the pro-panel flag on, online and isProVersion exactly false, it
     * navigates to the pro panel with true. With the flag on, online and pro true or null, it
     * starts MainActivity. In every other case it starts MainActivity and finishes the host.
     */
    private fun startActivityDirectly() {
        if (mActivity == null || !isAdded) return
        if (SplashActivity.isProPanel()) {
            if (mActivity != null && NetworkUtils.isOnline(mActivity!!)) {
                if (GlobalValues.isProVersion.value == false) {

                    nextNavigateTo(
                        mActivity,
                        SplashFragmentDirections.actionSplashFragmentToProPanel(true)
                    )

                } else {
                    // Unlike the two branches below, this one leaves the host activity running
                    // behind MainActivity.
                    val intent = Intent(mActivity, MainActivity::class.java)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(mActivity, MainActivity::class.java)
                if (mActivity != null) {
                    startActivity(intent)
                    mActivity?.finish()
                }
            }
        } else {
            val intent = Intent(mActivity, MainActivity::class.java)
            if (mActivity != null) {
                startActivity(intent)
                mActivity?.finish()
            }
        }
    }

    /**
     * Below API 33 notifications need no runtime permission, so the result is always true there.
     */
    fun isNotiEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {

            true
        }
    }

    /**
     * Converts the container's pixel width to dp for an adaptive anchored banner. For example, a
     * width of 1080 px at a density of 2.75 gives 392.7, which toInt truncates to 392 dp. The
     * result is null when the binding or the activity is missing.
     */
    private fun getAdSize(): AdSize? {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density
        var adWidthPixels =  binding?.adViewLayout?.width?.toFloat()
        // An unmeasured layout reports 0, so the full screen width from the display metrics is
        // used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = adWidthPixels?.div(density)?.toInt()
        return adWidth?.let {
            mActivity?.let { it1 ->
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    it1, it
                )
            }
        }
    }


    fun loadBanner() {
        val adViewLayout = binding?.adViewLayout
        val adContainer = binding?.adContainer
        // The banner is requested only when both containers, the activity and a computed size all
        // exist; otherwise nothing loads.
        if(adViewLayout== null || adContainer== null || mActivity == null ) return
        val adSize = getAdSize()
        if(adSize!= null){
        AdsManager.loadBannerSplash(mActivity!!, adViewLayout, adContainer, adSize)
            }
    }

    /**
     * Loads the first language native ad from the high ID into AdsManager.languagenativeAdhigh,
     * but only when fo_hf_native_language_1 is set. Exceptions from building or loading the ad are
     * printed and not rethrown.
     */
    fun loadNativeForLanguage() {
        if (AdsManager.fo_hf_native_language_1) {
            try {
                val adLoader = context?.let {
                    AdLoader.Builder(it, it.resources.getString(R.string.Language_Native_High_ID))
                        .forNativeAd { nativeAd ->
                            AdsManager.languagenativeAdhigh = nativeAd
                        }
                        .withAdListener(object : AdListener() {
                            // On failure it hides the ad layout and, if fo_native_language_1
                            // allows, tries again once with the normal ID through
                            // loadNativeForLanguagenormal.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                binding?.adViewLayout?.visibility = View.GONE
                                adError.toString()
                                val fou_native_lang_nor = AdsManager.fo_native_language_1
                                if (fou_native_lang_nor) {
                                    loadNativeForLanguagenormal()
                                }
                            }

                        }).build()
                }
                adLoader?.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Same pattern as loadNativeForLanguage for the second slot: it is gated by
     * fo_hf_native_language_2, stores into languagenativeAdhigh1, and falls back to
     * loadNativeForLanguagenormal1.
     */
    fun loadNativeForLanguage1() {
        if (AdsManager.fo_hf_native_language_2) {
            try {
                val adLoader = context?.let {
                    AdLoader.Builder(it, it.resources.getString(R.string.Language_Native_High_ID1))
                        .forNativeAd { nativeAd ->
                            AdsManager.languagenativeAdhigh1 = nativeAd
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                binding?.adViewLayout?.visibility = View.GONE
                                adError.toString()
                                val fou_native_lang_nor = AdsManager.fo_native_language_2
                                if (fou_native_lang_nor) {
                                    loadNativeForLanguagenormal1()
                                }
                            }

                        }).build()
                }
                adLoader?.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fallback loader for the first slot using the normal ID. On failure it only hides the ad
     * layout; there is no further retry.
     */
    fun loadNativeForLanguagenormal() {
        try {
            val adLoader = context?.let {
                AdLoader.Builder(it, it.resources.getString(R.string.Language_Native_ID)).forNativeAd { nativeAd ->
                        AdsManager.languagenativeAd = nativeAd
                    }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        binding?.adViewLayout?.visibility = View.GONE
                        adError.toString()
                    }

                }).build()
            }
            adLoader?.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fallback loader for the second slot, filling languagenativeAd1. Its failure handling matches
     * loadNativeForLanguagenormal.
     */
    fun loadNativeForLanguagenormal1() {
        try {
            val adLoader = context?.let {
                AdLoader.Builder(it, it.resources.getString(R.string.Language_Native_ID1))
                    .forNativeAd { nativeAd ->
                        AdsManager.languagenativeAd1 = nativeAd
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding?.adViewLayout?.visibility = View.GONE
                            adError.toString()
                        }

                    }).build()
            }
            adLoader?.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops once the view is destroyed. On a
     * first launch every show call targets language selection, and the checks only pick which slot
     * to show: high, then medium, then normal. On a returning launch the target is the pro panel
     * (false) or the activity-level show variant, depending on SplashActivity.isProPanel.
     */
    fun observeAds() {
        AdsManager.splashAdloded.observe(viewLifecycleOwner) { show ->
            if(isFirstlaunch){
                // Null is skipped without using up the guard. The guard is set before showing, so
                // a repeated post of true or false cannot trigger a second show call.
                if (show == null || isAdAlreadyShown) return@observe
                isAdAlreadyShown = true

                if (show) {
                    // When the high slot is filled it is preferred; medium and normal are checked
                    // in that order after it.
                    if (AdsManager.mStaticInterstitialAdHigh != null) {
                        AdsManager.showSplashInterstitialAdHigh(mActivity!!,SplashFragmentDirections.actionSplashFragmentToLanguagesSelectionFragment2())
                    } else if (AdsManager.mStaticInterstitialAdMedium != null) {
                        mActivity?.let {
                            AdsManager.showSplashInterstitialAdMedium(
                                it,
                                SplashFragmentDirections.actionSplashFragmentToLanguagesSelectionFragment2()
                            )
                        }
                    } else if (AdsManager.mStaticInterstitialAd != null) {
                        mActivity?.let {
                            AdsManager.showSplashInterstitialAd(
                                it,
                                SplashFragmentDirections.actionSplashFragmentToLanguagesSelectionFragment2()
                            )
                        }
                    } else {
                        mActivity?.let {
                            AdsManager.showSplashInterstitialAd(
                                it,
                                SplashFragmentDirections.actionSplashFragmentToLanguagesSelectionFragment2()
                            )
                        }
                    }

                } else {
                    mActivity?.let {
                        AdsManager.showSplashInterstitialAd(
                            it,
                            SplashFragmentDirections.actionSplashFragmentToLanguagesSelectionFragment2()
                        )
                    }

                }
            }else{
                // Same one-shot guard as the first-launch branch above.
                if (show == null || isAdAlreadyShown) return@observe
                isAdAlreadyShown = true

                if (show) { // Show the ad only if explicitly requested
                    // With the pro-panel flag on, the ad is shown with the pro-panel direction.
                    // Otherwise the high and normal slots use the activity-level variant, while
                    // the medium slot uses the language-selection direction.
                    if (AdsManager.mStaticInterstitialAdHigh != null) {
                        if (SplashActivity.isProPanel()) {
                            AdsManager.showSplashInterstitialAdHigh(mActivity!!, SplashFragmentDirections.actionSplashFragmentToProPanel(
                                false))
                        }else{
                            AdsManager.showSplashInterstitialAdHighForActivity(mActivity!!)
                        }
                    } else if (AdsManager.mStaticInterstitialAdMedium != null) {
                        mActivity?.let {
                            if (SplashActivity.isProPanel()) {
                                AdsManager.showSplashInterstitialAdMedium(it, SplashFragmentDirections.actionSplashFragmentToProPanel(
                                    false))
                            }else{
                                AdsManager.showSplashInterstitialAdMedium(it, SplashFragmentDirections.actionSplashFragmentToLanguagesSelectionFragment2())
                            }

                        }
                    } else if (AdsManager.mStaticInterstitialAd != null) {
                        mActivity?.let {
                            if (SplashActivity.isProPanel()) {
                                AdsManager.showSplashInterstitialAd(it, SplashFragmentDirections.actionSplashFragmentToProPanel(
                                    false))
                            }else{
                                AdsManager.showSplashInterstitialAdForActivity(it)
                            }
                        }
                    } else {
                        mActivity?.let {
                            if (SplashActivity.isProPanel()) {
                                AdsManager.showSplashInterstitialAd(it, SplashFragmentDirections.actionSplashFragmentToProPanel(
                                    false))
                            }else{
                                AdsManager.showSplashInterstitialAdForActivity(it)
                            }
                        }
                    }
                } else {
                    mActivity?.let {
                        if (SplashActivity.isProPanel()) {
                            AdsManager.showSplashInterstitialAd(it, SplashFragmentDirections.actionSplashFragmentToProPanel(
                                false))
                        }else{
                            AdsManager.showSplashInterstitialAdForActivity(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the hand-off as coming from the splash screen. Each of the four branches then calls
     * startActivityDirectly, so the destination is decided there.
     */
    fun navigate() {
        AppPreference.fromSplash = true
        if(GlobalValues.isProVersion.value == true){
            startActivityDirectly()
        }else if(GlobalValues.is24hourEnabled.value == true){
            startActivityDirectly()
        }else if(mActivity == null || !NetworkUtils.isOnline(mActivity!!)){
            startActivityDirectly()
        }else{
            startActivityDirectly()
        }
    }


    /**
     * Pro users, 24-hour users and offline devices go straight to MainActivity. Otherwise the
     * three ad steps run in sequence, and showAdNewLogic4 posts to splashAdloded, which observeAds
     * turns into an ad and a move to language selection.
     */
    fun navigateFirstTime() {
        AppPreference.fromSplash = true
        if(GlobalValues.isProVersion.value == true){
            navigateToMainOnFirstLaunch()
        }else if(GlobalValues.is24hourEnabled.value == true){
            navigateToMainOnFirstLaunch()
        }else if(mActivity == null || !NetworkUtils.isOnline(mActivity!!)){
            navigateToMainOnFirstLaunch()
        }else{
            // In the worst case each step waits 4.5 s, so up to 13.5 s can pass before the post.
            // Each step returns early when its slot is already filled, and showAdNewLogic4 then
            // posts true at once.
            viewLifecycleOwner.lifecycleScope.launch {
                showAdNewLogic1()
                showAdNewLogic2()
                showAdNewLogic4()
            }
        }
    }

    fun navigatetoFragment() {
        AppPreference.fromSplash = true
        if(GlobalValues.isProVersion.value == true){
            navigateToMainOnFirstLaunch()
        }else if(GlobalValues.is24hourEnabled.value == true){
            navigateToMainOnFirstLaunch()
        }else if(mActivity == null || !NetworkUtils.isOnline(mActivity!!)){
            navigateToMainOnFirstLaunch()
        }else{
            viewLifecycleOwner.lifecycleScope.launch {
                showAdNewLogic1()
                showAdNewLogic2()
                showAdNewLogic4()
            }
        }
    }

    /**
     * Returns true at once if the high slot is filled. Otherwise it requests high, medium (when
     * splashAdMedium is set) and normal, waits a fixed 4.5 s and reports whether high or normal is
     * filled; a filled medium slot alone gives false.
     */
    suspend fun showAdNewLogic1(): Boolean {
        if (mActivity == null) {
            return false
        }
        if (!AdsManager.splashAdRemote) {
            return false
        }
        else if (AdsManager.mStaticInterstitialAdHigh != null) {
            return true
        }
        AppUtils.firebaseUserAction("adloadrequest1", "SplashFragment")

        var showAd = false
        AdsManager.loadSplashInterstitialAdhigh(mActivity!!)
        if (AdsManager.splashAdMedium) {
            AdsManager.loadSplashInterstitialAdMedium(mActivity!!)
        }
        AdsManager.loadSplashInterstitialAd(mActivity!!)
        // This is a fixed wait rather than a load callback. It is cancellable, so leaving the view
        // stops the step here.
        delay(4500)
        showAd =
            AdsManager.mStaticInterstitialAdHigh != null || AdsManager.mStaticInterstitialAd != null
        return showAd
    }

    /**
     * Reports true at once when the normal slot is filled; otherwise it requests only that slot,
     * waits 4.5 s and reports whether it filled.
     */
    suspend fun showAdNewLogic2(): Boolean {
        if (mActivity == null) {
            return false
        }
        if (!AdsManager.splashAdRemote) {
            return false
        }
        else if (AdsManager.mStaticInterstitialAd != null) {
            return true
        }
        AppUtils.firebaseUserAction("adloadrequest2", "SplashFragment")

        var showAd = false
        AdsManager.loadSplashInterstitialAd(mActivity!!)
        delay(4500)
        showAd = AdsManager.mStaticInterstitialAd != null
        return showAd
    }

    /**
     * Waits up to 5 s for the splash load listener. On timeout it falls back to the isAdLoaded
     * state of metainterstitialAdSplash, and a null ad counts as false.
     */
    suspend fun showAdNewLogic3(): Boolean {
        if (mActivity == null) {
            return false
        }
        if (!AdsManager.splashAdRemote) {
            return false
        }
        AppUtils.firebaseUserAction("adloadrequest3", "SplashFragment")

        val activity = mActivity!!
        // Wait for the splash ad to report that it has loaded
        val result = withTimeoutOrNull(5000) {
            // The listener can fire after the timeout has cancelled this continuation, so it
            // resumes only while the continuation is still active.
            suspendCancellableCoroutine<Boolean> { continuation ->
                AdsManager.setSplashOnAdLoadedListener {
                    if (continuation.isActive) continuation.resume(true)
                }
                AdsManager.loadSplashInterstitialAd(activity)
            }
        }
        return result ?: AdsManager.metainterstitialAdSplash?.isAdLoaded == true
    }

    /**
     * Posts to splashAdloded on every path once an activity is attached: false when the remote
     * flag is off, true at once if the normal slot is already filled, otherwise whether the load
     * filled it. postValue delivers the value on the main thread.
     */
    suspend fun showAdNewLogic4(): Boolean {

        if (mActivity == null) {
            return false
        }
        if (!AdsManager.splashAdRemote) {
            AdsManager.splashAdloded.postValue(false)
            return false
        }
        else if (AdsManager.mStaticInterstitialAd != null) {
            AdsManager.splashAdloded.postValue(true)
            return true
        }
        AppUtils.firebaseUserAction("adloadrequest4", "SplashFragment")

        // Same fixed 4.5 s wait as the other steps. The observed value is posted only after the
        // wait, so observeAds acts on the final state of the normal slot.
        AdsManager.loadSplashInterstitialAd(mActivity!!)
        delay(4500)
        val adloaded = AdsManager.mStaticInterstitialAd != null
        AdsManager.splashAdloded.postValue(adloaded)
        return adloaded
    }


    /**
     * Shows a filled high slot immediately. Otherwise it makes up to 3 load attempts of at most 8
     * s each, with a 2.5 s pause between attempts while the high slot stays empty, so it waits no
     * more than 3×8 + 2×2.5 = 29 s in total.
     */
    private suspend fun tryToShowAdFirstTime(): Boolean {
        if (mActivity == null) return false

        val context = mActivity!!
        // A mutable box shared by the load listener and the return value. It turns true only when
        // this method itself shows the high ad, so a later listener call cannot show it twice.
        val adShown = Ref.BooleanRef()

        if (!AdsManager.splashAdRemote) return adShown.element

        // If already loaded, show it immediately
        if (AdsManager.mStaticInterstitialAdHigh != null) {
            if (SplashActivity.isProPanel()) {
                AdsManager.showSplashInterstitialAdHigh(context, SplashFragmentDirections.actionSplashFragmentToProPanel(
                    false))
            }else {
                AdsManager.showSplashInterstitialAdHigh(
                    context, SplashFragmentDirections.actionSplashFragmentToLanguagesSelectionFragment2())
            }
            return true
        }

        val retryCount = 3
        val adLoadTimeoutMs = 8000L
        val retryDelayMs = 2500L

        val deferred = CompletableDeferred<Boolean>()

        for (attempt in 0 until retryCount) {
            // Each attempt replaces the listener held by AdsManager. The listener shows the high
            // ad only if that slot is filled and nothing has been shown yet; otherwise it
            // completes with false.
            AdsManager.setSplashOnAdLoadedListener { // show it
                    run {
                        if (AdsManager.mStaticInterstitialAdHigh != null && !adShown.element) {
                            adShown.element = true
                            if (SplashActivity.isProPanel()) {
                                AdsManager.showSplashInterstitialAdHigh(context, SplashFragmentDirections.actionSplashFragmentToProPanel(
                                    false))
                            }else {
                                AdsManager.showSplashInterstitialAdHigh(
                                    context, SplashFragmentDirections.actionSplashFragmentToLanguagesSelectionFragment2())
                            }
                            deferred.complete(true)
                        }else deferred.complete(false)
                    }
            }

            // Load both ad types
            AdsManager.loadSplashInterstitialAd(context)
            AdsManager.loadSplashInterstitialAdhigh(context)

            // Wait for either ad to be loaded and shown, or timeout
            val loaded = withTimeoutOrNull(adLoadTimeoutMs) {
                // CompletableDeferred keeps only its first completion, so await returns whichever
                // outcome the listener reported first.
                deferred.await()
            } ?: false

            if (loaded) return true // shown

            // If high wasn't loaded and we still have retries left, wait before next attempt
            if (AdsManager.mStaticInterstitialAdHigh == null && attempt < retryCount - 1) {
                // The pause is skipped on the last attempt; with 3 attempts, only attempts 0 and 1
                // can pause.
                delay(retryDelayMs)
            }
        }
        return adShown.element
    }

    /**
     * Same flow as tryToShowAdFirstTime, but with the activity-level show variant when the
     * pro-panel flag is off.
     */
    private suspend fun tryToShowAdSecondTime(): Boolean {
        if (mActivity == null) return false

        val context = mActivity!!
        val adShown = Ref.BooleanRef()

        if (!AdsManager.splashAdRemote) return adShown.element

        // If already loaded, show it immediately
        if (AdsManager.mStaticInterstitialAdHigh != null) {
            if (SplashActivity.isProPanel()) {
                AdsManager.showSplashInterstitialAdHigh(context, SplashFragmentDirections.actionSplashFragmentToProPanel(
                    false))
            }else {
                AdsManager.showSplashInterstitialAdHighForActivity(context)
            }
            return true
        }

        // Five attempts of at most 8 s, with up to four 2 s pauses, bound the total wait at 5×8 +
        // 4×2 = 48 s.
        val retryCount = 5
        val adLoadTimeoutMs = 8000L
        val retryDelayMs = 2000L

        val deferred = CompletableDeferred<Boolean>()

        for (attempt in 0 until retryCount) {
            AdsManager.setSplashOnAdLoadedListener {  // show it
                    run {
                        if (AdsManager.mStaticInterstitialAdHigh != null && !adShown.element) {
                            adShown.element = true
                            if (SplashActivity.isProPanel()) {
                                AdsManager.showSplashInterstitialAdHigh(context, SplashFragmentDirections.actionSplashFragmentToProPanel(
                                    false))
                            }else {
                                AdsManager.showSplashInterstitialAdHighForActivity(context)
                            }
                            deferred.complete(true)
                        }else deferred.complete(false)
                    }
            }

            // Load both ad types
            AdsManager.loadSplashInterstitialAd(context)
            AdsManager.loadSplashInterstitialAdhigh(context)

            // Wait for either ad to be loaded and shown, or timeout
            val loaded = withTimeoutOrNull(adLoadTimeoutMs) {
                deferred.await()
            } ?: false

            if (loaded) return true // shown

            // If high wasn't loaded and we still have retries left, wait before next attempt
            if (AdsManager.mStaticInterstitialAdHigh == null && attempt < retryCount - 1) {
                delay(retryDelayMs)
            }
        }
        return adShown.element
    }

}
