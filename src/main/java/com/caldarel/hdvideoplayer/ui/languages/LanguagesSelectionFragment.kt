/*
 * Shows a language picker, records the chosen language code and moves the user on once the done
 * control is tapped. When the view is created it fills the recycler with a fixed set of language
 * entries, may bind a native ad that AdsManager already holds, and on the first-run path preloads
 * splash interstitials and onboarding native ads into AdsManager. A row tap reaches
 * onLanguageClick, which stores the code, refreshes the title through setSelector and, once per
 * fragment instance, binds a second native ad. The done control calls navigateToNext, which saves
 * the language with AppPreference and then either shows a splash interstitial and opens
 * OnBoardingActivity, or starts MainActivity, depending on isFirstTime, connectivity and
 * AdsManager flags. mActivity is set in onAttach and cleared in onDetach, so most steps check it
 * before use.
 */
package com.caldarel.hdvideoplayer.ui.languages

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.ScreenName
import com.caldarel.hdvideoplayer.constent.isFirstTime
import com.caldarel.hdvideoplayer.constent.isSplash
import com.caldarel.hdvideoplayer.constent.splashAdClick
import com.caldarel.hdvideoplayer.databinding.FragmentLanguagesSelectionBinding
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.onboardingscreen.OnBoardingActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's click listener, so every row tap in the recycler is reported back to
 * onLanguageClick.
 */
class LanguagesSelectionFragment : Fragment(),
    LanguageSelectionAdapter.LanguageSelectionClickListener {
    /**
     * Swaps the done icon to ic_done, binds the second native ad slot on the first tap only, then
     * stores the tapped code and refreshes the title. A null language keeps the previous
     * selection, but the icon and the title still refresh.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onLanguageClick(language: LanguageSelectionModel?) {
        binding?.textView20?.setImageDrawable(resources.getDrawable(R.drawable.ic_done))
        // onetime is never reset in this class, so the second ad slot is bound at most once per
        // fragment instance, however many rows are tapped.
        if (!onetime) {
            onetime = true
            mActivity?.let { loadNativeAdhigh1(it) }
        }
        language?.let { selectedLanguage = it.lang }
        setSelector()
    }

    /**
     * Index derived from selectedLanguage by setSelector, following the order in which
     * setDataAndAdapter adds entries before it moves one to the top.
     */
    private var selectedPosition = 0
    /**
     * Keeps its initial value until a row is tapped or getinitialData reads a stored preference;
     * the done control reaches navigateToNext only after it has changed.
     */
    private var selectedLanguage = ""
    /**
     * Every access goes through safe calls, so any path that runs while this is null leaves the UI
     * untouched instead of throwing.
     */
    private var binding: FragmentLanguagesSelectionBinding? = null
    /**
     * Filled by getinitialData with the resolved automatic language, which is always one of the
     * supported codes.
     */
    private var systemLanguage = ""
    /**
     * Host activity, captured in onAttach and cleared in onDetach; it is null outside that window,
     * which is why most methods test it first.
     */
    private var mActivity: FragmentActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentLanguagesSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("Language_view", "languageScreen")
        if (mActivity != null) {
            // Comparing with == false means a null LiveData value also skips the ad, the same as a
            // pro user would.
            if (GlobalValues.isProVersion.value == false) {
                if (NetworkUtils.isOnline(mActivity!!)) {
                    if (GlobalValues.is24hourEnabled.value == false) {
                        // Binds an ad that is already in AdsManager; no ad request is made here.
                        loadNativeAdhigh(mActivity!!)
                    }
                }
            }
        }

        if (mActivity != null) {
            AdsManager.apply {
                // Both interstitial tiers are preloaded only until a splash ad has been shown;
                // navigateToNext later prefers the high tier when it has loaded.
                if (!splashAdShown) {
                    loadSplashInterstitialAdhigh(mActivity!!)
                    loadSplashInterstitialAd(mActivity!!)
                }
            }
            setupClickListners()
            setDataAndAdapter(mActivity!!)
            // On the first-run path the back control is hidden and onboarding native ads are
            // requested into AdsManager; the two flags are checked separately, so both, one or
            // neither request may run. On later runs the stored language is preselected instead.
            if (isFirstTime) {
                binding?.imageView9?.visibility = View.GONE


                if (AdsManager.hf_native_ob1) {
                    loadNativeForObhigh()
                }
                if (AdsManager.native_ob1) {
                    loadNativeForOb()
                }
            } else {
                getinitialData()
            }
        }
        // The bottom bar is hidden only outside the splash flow and only when the host is
        // MainActivity, since getMain needs that type.
        if (!isSplash) {
            if (mActivity is MainActivity) {
                AppUtils.getMain(mActivity as MainActivity).hidebottombar()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before logging, so each time it is set, one event is sent.
        if (splashAdClick) {
            splashAdClick = false
            AppUtils.firebaseUserAction("SplashAdClickResumeApp", "MainActivity")
        }
    }


    /**
     * When no language is stored, selectedLanguage stays at its initial value and setSelector
     * falls through to its default branch.
     */
    private fun getinitialData() {
        mActivity?.let { context ->
            if (AppPreference.getLanguage(context) != null) {
                selectedLanguage = AppPreference.getLanguage(context).toString()
            }
            setSelector()
            systemLanguage = getAutoLanguage(context)
        }
    }

    /**
     * The back control pops the navigation stack; the done control logs an event, then either
     * navigates or shows a toast when nothing has been picked yet.
     */
    @SuppressLint("ResourceType")
    private fun setupClickListners() {
        binding?.apply {
            imageView9.setOnClickListener {
                findNavController().popBackStack()
            }

            textView20.setOnClickListener {
                AppUtils.firebaseUserAction("Language_done_click", "languagescreen")
                if (selectedLanguage != "") {
                    if (mActivity != null) {
                        navigateToNext()
                    }
                } else {
                    Toast.makeText(mActivity, "Please Select language", Toast.LENGTH_SHORT).show()
                }

            }
        }

    }

    /**
     * Maps the code to a list index and a localized title. For example "fr" gives index 7 and
     * "Langues". Any code not listed, including the initial value, takes the else branch.
     */
    private fun setSelector() {
        when (selectedLanguage) {
            "en" -> {
                selectedPosition = 0
                binding?.textView19?.setText("Languages")
            }

            "ar" -> {
                selectedPosition = 1
                binding?.textView19?.setText("اللغات")
            }

            "ko" -> {
                selectedPosition = 2
                binding?.textView19?.setText("언어")
            }

            "ja" -> {
                selectedPosition = 3
                binding?.textView19?.setText("言語")
            }
            "es" -> {
                selectedPosition = 4
                binding?.textView19?.setText("Idiomas")
            }
            "in" -> {
                selectedPosition = 5
                binding?.textView19?.setText("Bahasa")
            }
            "pt"->{
                selectedPosition = 6
                binding?.textView19?.setText("línguas")
            }
            "fr"->{
                selectedPosition = 7
                binding?.textView19?.setText("Langues")
            }
            "vi"->{
                selectedPosition = 8
                binding?.textView19?.setText("Ngôn ngữ")
            }
            "ru"->{
                selectedPosition = 9
                binding?.textView19?.setText("Языки")
            }
            "tr"->{
                selectedPosition = 10
                binding?.textView19?.setText("Diller")
            }
            "ms"->{
                selectedPosition = 11
                binding?.textView19?.setText("Bahasa")
            }
            "th"->{
                selectedPosition = 12
                binding?.textView19?.setText("ภาษา")
            }
            "pl"->{
                selectedPosition = 13
                binding?.textView19?.setText("Języki")
            }
            else -> {
                selectedPosition = 3
                binding?.textView19?.setText("Languages")
            }
        }


    }

    /**
     * Routes the user in one of three ways: first run and online (splash interstitial, then
     * onboarding), first run and offline, or later runs. For example, first run, online,
     * splashAdShown false and a loaded high ad: the language is saved, then
     * showSplashInterstitialAdHigh runs. Any exception is only printed, so a failure leaves the
     * user on this screen.
     */
    private fun navigateToNext() {
        try {
            if (isFirstTime) {
                if (mActivity != null && NetworkUtils.isOnline(mActivity!!)) {
                    if (!AdsManager.splashAdShown) {
                        // Saved before any ad or activity starts, so the choice is already
                        // persisted when the next screen opens.
                        AppPreference.saveLanguage(mActivity!!, selectedLanguage)
                        // When the high-tier ad is missing, the normal method does its own null
                        // checks and falls back to opening onboarding without an ad.
                        if(AdsManager.mStaticInterstitialAdHigh!=null){
                            showSplashInterstitialAdHigh(mActivity!!)
                        }else {
                            showSplashInterstitialAd(mActivity!!)
                        }

                    } else {
                        // A splash ad was already shown in this run, so onboarding opens directly
                        // and the host activity is finished.
                        try {
                            AppPreference.saveLanguage(mActivity!!, selectedLanguage)
                            val intent = Intent(mActivity, OnBoardingActivity::class.java)
                            startActivity(intent)
                            mActivity?.finish()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                } else {
                    if (mActivity != null) {
                        AppPreference.saveLanguage(mActivity!!, selectedLanguage)
                    }

                    // When isFromSplash is set, MainActivity is started and the host is not
                    // finished. Otherwise miniPlayer becomes true only when the audio session's
                    // player is STATE_READY (a null session gives false), and the host is
                    // restarted with its own intent and then finished.
                    if (AppPreference.isFromSplash) {
                        val intent = Intent(mActivity, MainActivity::class.java)
                        startActivity(intent)
                    } else {
                        GlobalValues.miniPlayer =
                            AudioPlayerService.mediaSession?.player?.playbackState == Player.STATE_READY
                        GlobalValues.hidePopupPlayer.postValue(false)
                        mActivity?.intent?.let { startActivity(it) }
                        mActivity?.finish()
                    }
                }

            } else {
                if (mActivity != null) {
                    AppPreference.saveLanguage(mActivity!!, selectedLanguage)
                }

                if (AppPreference.isFromSplash) {
                    val intent = Intent(mActivity, MainActivity::class.java)
                    startActivity(intent)
                } else {
                    GlobalValues.miniPlayer =
                        AudioPlayerService.mediaSession?.player?.playbackState == Player.STATE_READY
                    GlobalValues.hidePopupPlayer.postValue(false)
                    // MainActivity is started with CLEAR_TOP and NEW_TASK, which removes any
                    // activities above an existing MainActivity in its task; nothing is launched
                    // when the host has no intent.
                    if (mActivity?.intent != null) {
                        val intent = Intent(mActivity, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        mActivity?.finish()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Copies the first-slot ad's headline, body, media and call to action into the layout and
     * registers those views before setNativeAd, so the ad SDK tracks clicks on them. With a null
     * ad the layout still becomes visible, but the texts are empty and setNativeAd is skipped.
     */
    private fun loadNativeListTemplate() {
        try {
            binding?.adViewLayout?.visibility = View.VISIBLE
            AppUtils.firebaseUserAction("native_lan", "languageScreen")
            binding?.primary?.text = AdsManager.languagenativeAd?.headline
            binding?.adBody?.text = AdsManager.languagenativeAd?.body
            binding?.AdImage?.mediaContent = AdsManager.languagenativeAd?.mediaContent
            binding?.cta?.text = AdsManager.languagenativeAd?.callToAction
            binding?.adViewLayout?.setHeadlineView(binding?.primary)
            binding?.adViewLayout?.setMediaView(binding?.AdImage)
            binding?.adViewLayout?.setCallToActionView(binding?.cta)
            AdsManager.languagenativeAd?.let { binding?.adViewLayout?.setNativeAd(it) }

            binding?.bottomad?.visibility = View.VISIBLE

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Same binding as loadNativeListTemplate but from languagenativeAd1; all four template methods
     * write into the same adViewLayout, so this replaces whatever ad was bound on view creation.
     */
    private fun loadNativeListTemplate1() {
        try {
            binding?.adViewLayout?.visibility = View.VISIBLE
            AppUtils.firebaseUserAction("native_lan", "languageScreen")
            binding?.primary?.text = AdsManager.languagenativeAd1?.headline
            binding?.adBody?.text = AdsManager.languagenativeAd1?.body
            binding?.AdImage?.mediaContent = AdsManager.languagenativeAd1?.mediaContent
            binding?.cta?.text = AdsManager.languagenativeAd1?.callToAction
            binding?.adViewLayout?.setHeadlineView(binding?.primary)
            binding?.adViewLayout?.setMediaView(binding?.AdImage)
            binding?.adViewLayout?.setCallToActionView(binding?.cta)
            AdsManager.languagenativeAd1?.let { binding?.adViewLayout?.setNativeAd(it) }

            binding?.bottomad?.visibility = View.VISIBLE

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * High-tier version of the first slot; it differs only in the source ad and the analytics
     * event name.
     */
    private fun loadNativeListTemplatehigh() {
        try {
            binding?.adViewLayout?.visibility = View.VISIBLE
            AppUtils.firebaseUserAction("native_lan_high", "languageScreen")

            binding?.primary?.text = AdsManager.languagenativeAdhigh?.headline
            binding?.adBody?.text = AdsManager.languagenativeAdhigh?.body
            binding?.AdImage?.mediaContent = AdsManager.languagenativeAdhigh?.mediaContent
            binding?.cta?.text = AdsManager.languagenativeAdhigh?.callToAction
            binding?.adViewLayout?.setHeadlineView(binding?.primary)
            binding?.adViewLayout?.setMediaView(binding?.AdImage)
            binding?.adViewLayout?.setCallToActionView(binding?.cta)
            AdsManager.languagenativeAdhigh?.let { binding?.adViewLayout?.setNativeAd(it) }

            binding?.bottomad?.visibility = View.VISIBLE

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * High-tier version of the second slot, used by loadNativeAdhigh1 after the first row tap.
     */
    private fun loadNativeListTemplatehigh1() {
        try {
            binding?.adViewLayout?.visibility = View.VISIBLE
            AppUtils.firebaseUserAction("native_lan_high", "languageScreen")

            binding?.primary?.text = AdsManager.languagenativeAdhigh1?.headline
            binding?.adBody?.text = AdsManager.languagenativeAdhigh1?.body
            binding?.AdImage?.mediaContent = AdsManager.languagenativeAdhigh1?.mediaContent
            binding?.cta?.text = AdsManager.languagenativeAdhigh1?.callToAction
            binding?.adViewLayout?.setHeadlineView(binding?.primary)
            binding?.adViewLayout?.setMediaView(binding?.AdImage)
            binding?.adViewLayout?.setCallToActionView(binding?.cta)
            AdsManager.languagenativeAdhigh1?.let { binding?.adViewLayout?.setNativeAd(it) }

            binding?.bottomad?.visibility = View.VISIBLE

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Builds fourteen entries, all unselected, in the same order as the setSelector indices and
     * the getAutoLanguage list, then hands them to the adapter.
     */
    private fun setDataAndAdapter(activity: FragmentActivity) {
        val listOfLanguage = mutableListOf<LanguageSelectionModel>()
        listOfLanguage.apply {
            add(
                LanguageSelectionModel(
                    "en",
                    "English",
                    false,
                    resources.getDrawable(R.drawable.ic_us)
                )
            )
            add(
                LanguageSelectionModel(
                    "ar",
                    "العربية",
                    false,
                    resources.getDrawable(R.drawable.ic_saudia)
                )
            )
            add(
                LanguageSelectionModel(
                    "ko",
                    "한국인",
                    false,
                    resources.getDrawable(R.drawable.ic_korea)
                )
            )
            add(
                LanguageSelectionModel(
                    "ja",
                    "日本語",
                    false,
                    resources.getDrawable(R.drawable.ic_japan)
                )
            )
            add(
                LanguageSelectionModel(
                    "es", "Español", false, resources.getDrawable(R.drawable.ic_spain)
                )
            )
            add(
                LanguageSelectionModel(
                    "in",
                    "Indonesian",
                    false,
                    resources.getDrawable(R.drawable.ic_indonesia)
                )
            )
            add(
                LanguageSelectionModel(
                    "pt",
                    "Portuguese",
                    false,
                    resources.getDrawable(R.drawable.ic_portugal)
                )
            )
            add(
                LanguageSelectionModel(
                    "fr",
                    "Français",
                    false,
                    resources.getDrawable(R.drawable.ic_france)
                )
            )
            add(
                LanguageSelectionModel(
                    "vi",
                    "Tiếng Việt",
                    false,
                    resources.getDrawable(R.drawable.ic_vietnam)
                )
            )
            add(
                LanguageSelectionModel(
                    "ru",
                    "Русский",
                    false,
                    resources.getDrawable(R.drawable.ic_russia)
                )
            )
            add(
                LanguageSelectionModel(
                    "tr",
                    "Türkçe",
                    false,
                    resources.getDrawable(R.drawable.ic_turkey)
                )
            )
            add(
                LanguageSelectionModel(
                    "ms",
                    "Melayu",
                    false,
                    resources.getDrawable(R.drawable.ic_malaysia)
                )
            )
            add(
                LanguageSelectionModel(
                    "th",
                    "แบบไทย",
                    false,
                    resources.getDrawable(R.drawable.ic_thailand)
                )
            )
            add(
                LanguageSelectionModel(
                    "pl",
                    "Polski",
                    false,
                    resources.getDrawable(R.drawable.ic_poland)
                )
            )
        }
        // getAutoLanguage always returns a code present in this list, so exactly one entry gets
        // the suffix. For example, a stored default of "de" resolves to "en", giving "English (
        // Auto )".
        for (item in listOfLanguage) {
            if (item.lang == getAutoLanguage(activity)) {
                item.name = "${item.name} ( Auto )"
                break
            }
        }

        // Move the device's current language to the top of the list
        val currentLang = Locale.getDefault().language
        // Locale.getDefault() can differ from the stored default that getAutoLanguage reads; when
        // it matches no entry, for example "de", the order stays unchanged.
        val languageToMove = listOfLanguage.find { it.lang == currentLang }
        languageToMove?.let {
            // The moved entry keeps any " ( Auto )" suffix it was given above.
            it.selected = false
            listOfLanguage.remove(it)
            listOfLanguage.add(0, it)
        }
        // Passing this as the listener is what routes row taps to onLanguageClick.
        val adapter = LanguageSelectionAdapter(listOfLanguage, this)
        binding?.rvLanguage?.layoutManager = LinearLayoutManager(activity)
        binding?.rvLanguage?.adapter = adapter
    }

    /**
     * ContextCompat resolves the drawable against the given context's theme.
     */
    private fun getDrawable(context: Context, drawable: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawable)
    }

    /**
     * Reads the stored system default and returns it when it is one of the fourteen supported
     * codes; a null or unsupported value gives "en". For example "ko" stays "ko" and "de" becomes
     * "en".
     */
    private fun getAutoLanguage(activity: FragmentActivity): String {
        var autoLanguage = AppPreference.getSystemDefaultLanguage(activity)
        val supportedLanguages = listOf(
            "en", "ar", "ko", "ja", "es", "in",
            "pt", "fr", "vi", "ru",
            "tr", "ms", "th", "pl"
        )

        if (!supportedLanguages.contains(autoLanguage)) {
            autoLanguage = "en"
        }
        return autoLanguage ?: "en"
    }

    /**
     * Public gate for the second native ad slot, set by the first row tap.
     */
    var onetime = false
    /**
     * Shows the normal splash interstitial only when the user is not pro, the remote flag is on
     * and the ad is loaded. Every other case opens OnBoardingActivity directly, and no case
     * finishes the host here.
     */
    fun showSplashInterstitialAd(currentActivity: Activity) {
        if (GlobalValues.isProVersion.value == false) {
                if (AdsManager.splashAdRemote) {
                    if (AdsManager.mStaticInterstitialAd != null) {
                        AdsManager.mStaticInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    isSplash = false
                                    AdsManager.mStaticInterstitialAd = null
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    AdsManager.mStaticInterstitialAd = null
                                }

                                // splashAdShown set here makes later passes through onViewCreated
                                // and navigateToNext skip loading or showing another splash ad.
                                override fun onAdShowedFullScreenContent() {
                                    isSplash = true
                                    AdsManager.splashAdShown = true
                                    AdsManager.onInterstitialImpressionSuccess()
                                    AdsManager.setAdShown(ScreenName.SPLASH_SHOWN, true)


                                }
                            }
                        // After 400 ms on the main thread, onboarding is started first and the ad
                        // is then shown over currentActivity; if a callback cleared the ad
                        // reference meanwhile, the safe call shows nothing.
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(400)
                            startActivity(Intent(mActivity, OnBoardingActivity::class.java))
                            AdsManager.mStaticInterstitialAd?.show(currentActivity)
                        }
                    } else {
                        startActivity(Intent(mActivity, OnBoardingActivity::class.java))
                    }

                }else{
                    startActivity(Intent(mActivity, OnBoardingActivity::class.java))
                }

        } else {
            startActivity(Intent(mActivity, OnBoardingActivity::class.java))
        }

    }

    /**
     * High-tier version of showSplashInterstitialAd with identical gating. Its callbacks clear
     * only mStaticInterstitialAdHigh, so the normal-tier ad stays loaded.
     */
    fun showSplashInterstitialAdHigh(currentActivity: Activity) {
        if (GlobalValues.isProVersion.value == false) {
            if (AdsManager.splashAdRemote) {
                if (AdsManager.mStaticInterstitialAdHigh != null) {
                    AdsManager.mStaticInterstitialAdHigh?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                isSplash = false
                                AdsManager.mStaticInterstitialAdHigh = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                AdsManager.mStaticInterstitialAdHigh = null
                            }

                            override fun onAdShowedFullScreenContent() {
                                isSplash = true
                                AdsManager.splashAdShown = true
                                AdsManager.onInterstitialImpressionSuccess()
                                AdsManager.setAdShown(ScreenName.SPLASH_SHOWN, true)

                            }
                        }
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(400)
                        startActivity(Intent(mActivity, OnBoardingActivity::class.java))
                        AdsManager.mStaticInterstitialAdHigh?.show(currentActivity)
                    }
                } else {
                    startActivity(Intent(mActivity, OnBoardingActivity::class.java))
                }

            }else{
                startActivity(Intent(mActivity, OnBoardingActivity::class.java))
            }

        } else {
            startActivity(Intent(mActivity, OnBoardingActivity::class.java))
        }

    }

    /**
     * Binds whichever first-slot ad AdsManager already holds, preferring the high tier; when
     * neither exists the ad layout keeps its inflated state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAdhigh(context: Context) {
        if (AdsManager.languagenativeAdhigh != null) {
            loadNativeListTemplatehigh()
        } else if (AdsManager.languagenativeAd != null) {
            loadNativeListTemplate()
        }
    }

    /**
     * Second-slot counterpart, reached from onLanguageClick; it prefers languagenativeAdhigh1 over
     * languagenativeAd1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAdhigh1(context: Context) {
        if (AdsManager.languagenativeAdhigh1 != null) {
            loadNativeListTemplatehigh1()
        } else if (AdsManager.languagenativeAd1 != null) {
            loadNativeListTemplate1()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity succeeds here because the fragment is being attached to its host.
        mActivity = requireActivity()

    }

    override fun onDetach() {
        super.onDetach()
        // Clearing this makes every later mActivity check fail, so work that runs after detach
        // skips its activity-dependent steps.
        mActivity = null
    }

    /**
     * Requests an onboarding native ad when a context is present and stores the result in
     * AdsManager.obnativeAd. Paid events are reported to Singular after converting micros to
     * currency units, for example 2,500,000 micros becomes 2.5. A load failure leaves obnativeAd
     * unchanged.
     */
    fun loadNativeForOb() {
        try {
            val adLoader = context?.let {
                AdLoader.Builder(it, it.resources.getString(R.string.OB_Native_ID))
                    .forNativeAd(OnNativeAdLoadedListener { nativeAd ->

                        AdsManager.obnativeAd = nativeAd

                        AdsManager.obnativeAd?.setOnPaidEventListener { adValue ->

                            val adRevenue =
                                SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1000000.0)
                            Singular.adRevenue(adRevenue)
                        }
                    })
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadAdError.toString()
                        }
                    }).build()
            }
            adLoader?.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
    /**
     * High-tier counterpart storing into obnativeAdhigh, with the same micros-to-units revenue
     * conversion; its failure handler is empty, so a failed load only leaves the field unchanged.
     */
    fun loadNativeForObhigh() {
        try {
            val adLoader = context?.let {
                AdLoader.Builder(it, it.resources.getString(R.string.OB_Native_High_ID))
                    .forNativeAd(OnNativeAdLoadedListener { nativeAd ->

                        AdsManager.obnativeAdhigh = nativeAd

                        AdsManager.obnativeAdhigh?.setOnPaidEventListener { adValue ->

                            val adRevenue =
                                SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1000000.0)
                            Singular.adRevenue(adRevenue)
                        }
                    })
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        }
                    }).build()
            }
            adLoader?.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
