/*
 * Builds a tools screen whose entries navigate to other destinations, open external links, share
 * the app, or launch a video picker whose result is handed to the trimmer. Most feature taps go
 * through AdsManager: the high-priority interstitial path is used when
 * AdsManager.mInterstitialAdHigh is loaded, and the regular one otherwise. The activity cached in
 * mActivity is set in onAttach and cleared in onDetach, and most handlers check it first so they
 * do nothing while detached. onCreateView inflates the binding and preloads an interstitial;
 * onViewCreated themes the cards, observes the pro flag, loads a native ad from the chosen SDK and
 * wires the click listeners. Flags in AppOpenManager are raised before leaving for the picker or
 * the share sheet and cleared after fixed delays.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.navigation.NavDirections

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.AppLovinAdUtils
import com.caldarel.hdvideoplayer.constent.setFirstTime
import com.caldarel.hdvideoplayer.databinding.FragmentToolsBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.extension.openLink
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.video_cutter.VideoCutterUtils
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.ToastUtils

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToolsFragment : Fragment() {

    /**
     * Holds the host activity from onAttach until onDetach; null outside that window, which the
     * handlers treat as "do nothing".
     */
    private var mActivity: FragmentActivity? = null
    private var binding: FragmentToolsBinding? = null
    var first: Boolean = false
    /**
     * Request code for the video picker; onActivityResult only acts on results carrying this
     * value.
     */
    private val REQUEST_TAKE_VIDEO = 777
    /**
     * Main-looper handler used only to schedule the delayed reset of AppOpenManager.showingAd
     * after the picker opens.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Pending coroutine that clears AppOpenManager.ispermission; kept so a newer share or resume
     * can cancel it and restart the 4-second window instead of stacking resets.
     */
    private var resetPermissionJob: Job? = null

    /**
     * Wires the four follow icons; each handler logs its own analytics event and then opens a link
     * read from string resources.
     */
    private fun followButtonsClickListners() {
        binding?.apply {
            ytImage.setOnClickListener {
                youtubeClicked(it)
            }

            twitterImage.setOnClickListener {
                twitterClicked(it)
            }

            fbImage.setOnClickListener {
                facebookClicked(it)
            }

            instaImage.setOnClickListener {
                instagramClicked(it)
            }
        }
    }

    /**
     * The four follow handlers share one shape: log an event, read the URL from resources, and
     * pass it to openSocialMedia, which does the launching and the error handling.
     */
    private fun youtubeClicked(view: View){
        AppUtils.firebaseUserAction("youtubeBtnClicked_ToolsFragment", "ToolsFragment")
        val youtubeUrl = getString(R.string.expYoutubeLink)
        openSocialMedia(youtubeUrl)
    }

    private fun twitterClicked(view: View){
        AppUtils.firebaseUserAction("twitterBtnClicked_ToolsFragment", "ToolsFragment")
        val twitterUrl = getString(R.string.expXLink)
        openSocialMedia(twitterUrl)
    }

    private fun facebookClicked(view: View){
        AppUtils.firebaseUserAction("facebookBtnClicked_ToolsFragment", "ToolsFragment")
        val facebookUrl = getString(R.string.expFBLink)
        openSocialMedia(facebookUrl)
    }

    private fun instagramClicked(view: View){
        AppUtils.firebaseUserAction("instagramBtnClicked_ToolsFragment", "ToolsFragment")
        val instagramUrl = getString(R.string.expInstaLink)
        openSocialMedia(instagramUrl)
    }

    /**
     * Names the language in its own language, because the same locale is passed as the display
     * locale; for example "fr" gives "français" and "en" gives "English".
     */
    private fun getLanguageName(localeCode: String): String {
        val locale = Locale(localeCode)
        return locale.getDisplayLanguage(locale) // Gets the language name
    }

    /**
     * Fills the layout's native ad views from the ad cached in AdsManager.nativeAd and makes the
     * container visible; every access is null-safe, so a missing binding or ad just leaves views
     * unchanged.
     */
    private fun loadNativeListTemplate() {
        try {
            with(binding) {
                // Set the native ad views
                this?.primary?.text = AdsManager.nativeAd?.headline
                this?.adBody?.text = AdsManager.nativeAd?.body
                this?.AdImage?.setMediaContent(AdsManager.nativeAd?.mediaContent)
                this?.cta?.text = AdsManager.nativeAd?.callToAction
                // The headline, media and call-to-action views are registered on the ad layout
                // before setNativeAd, so the SDK binds the ad to views it already knows about.
                this?.adViewLayout?.setHeadlineView(this?.primary)
                this?.adViewLayout?.setMediaView(this?.AdImage)
                this?.adViewLayout?.setCallToActionView(this?.cta)
                // setNativeAd is skipped when no ad is cached, yet the container below is still
                // made visible.
                AdsManager.nativeAd?.let { this?.adViewLayout?.setNativeAd(it) }
                this?.adView?.visibility = View.VISIBLE
                this?.adView?.requestLayout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the tap and opens a fixed store listing link through the openLink extension.
     */
    private fun qrScannerClicked(view: View){
        AppUtils.firebaseUserAction("goQR_Clicked_ToolsFragment", "ToolsFragment")
        openLink(requireActivity(),"https://play.google.com/store/apps/details?id=com.appmaker.qrscanner.app&utm_source=ZMPlayer&utm_medium=zmplayer&utm_campaign=zm")
    }

    /**
     * Does nothing while detached; otherwise logs the tap and hands the activity, an event label
     * and the converter directions to AdsManager.
     */
    private fun audioConverterClicked(view: View){
        if (mActivity != null){
            AppUtils.firebaseUserAction("audio_converter_Clicked_ToolsFragment", "ToolsFragment")
            // Picks the high-priority interstitial path only when that ad is already loaded
            // (onCreateView preloads it); otherwise the regular path is used with the same label
            // and destination.
            if (AdsManager.mInterstitialAdHigh != null) {
                mActivity?.let { activity ->
                    AdsManager.showAppInterstitialAdHighfrag(activity,"AUDIO_CONVERTER_SHOWN",
                        ToolsFragmentDirections.actionToolFragment1ToAudioConverterFragment())
                }
            }else{
                mActivity?.let { activity ->
                    AdsManager.showAppInterstitialAdfrag(activity,"AUDIO_CONVERTER_SHOWN",
                        ToolsFragmentDirections.actionToolFragment1ToAudioConverterFragment())
                }
            }
        }
    }

    /**
     * Same ad-then-destination pattern as the converter entry, with the "Storage" label and the
     * file manager directions.
     */
    private fun fileManagerClicked(view: View){
        if (mActivity != null) {
            AppUtils.firebaseUserAction("file_manager_Clicked_ToolsFragment", "ToolsFragment")
            mActivity?.let { activity ->
                if (AdsManager.mInterstitialAdHigh != null) {
                    AdsManager.showAppInterstitialAdHighfrag(activity,"Storage",
                        ToolsFragmentDirections.actionToolFragment1ToFileManager())
                }else{
                    AdsManager.showAppInterstitialAdfrag(activity,"Storage",
                        ToolsFragmentDirections.actionToolFragment1ToFileManager())
                }
            }
        }
    }

    /**
     * Navigates straight to the ad-free offer screen, without the interstitial step the other
     * feature entries use.
     */
    private fun adFreeClicked(view: View){
        if (mActivity != null) {
            AppUtils.firebaseUserAction("ADFree_Clicked_ToolsFragment", "ToolsFragment")
            nextNavigateTo(ToolsFragmentDirections.actionToolFragment1ToHourlyAdsFreeFragment())
        }
    }

    /**
     * Logs the tap, then opens the share chooser only while attached, since shareAppToSelectedApps
     * needs a context.
     */
    private fun shareAppClicked(view: View){
        AppUtils.firebaseUserAction("shareBtnClicked_ToolsFragment", "ToolsFragment")
        mActivity?.let {
            shareAppToSelectedApps(it)
        }
    }

    /**
     * Logs the tap and opens the privacy policy page through openLink.
     */
    private fun privacyPolicyClicked(view: View) {
        AppUtils.firebaseUserAction("privacy_policyBtnClicked_ToolsFragment", "ToolsFragment")
        openLink(requireActivity(), "https://www.appmaker.example/privacy-policy.html")
    }

    /**
     * The package name is read once in onViewCreated and passed in; the link opens the store
     * listing for this app's own package.
     */
    private fun rateUsClicked(packageName: String, view: View) {
        AppUtils.firebaseUserAction("reteUsBtnClicked_ToolsFragment", "ToolsFragment")
        openLink(requireActivity(), "https://play.google.com/store/apps/details?id=${packageName}")
    }

    private fun reportAdRevenue(it: AdValue) {
        // AdValue reports micros, so dividing by 1,000,000.0 converts to whole currency units; for
        // example 2,500 micros become 0.0025 in the reported currency.
        Singular.adRevenue(
            SingularAdData(
                "AdMob",
                it.currencyCode,
                it.valueMicros / 1000000.0
            )
        )
    }

    /**
     * Unlike the other entries, this path takes a completion callback and navigates inside it via
     * nextNavigateTo.
     */
    private fun statusClicked(it: View) {
        navigateToNextFragment{
            nextNavigateTo(ToolsFragmentDirections.actionToolFragment1ToStatusHomeFragment())
        }
    }

    /**
     * Returns silently when detached; otherwise shows the high-priority interstitial if one is
     * loaded, or the regular one, and runs onComplete from the callback passed to AdsManager, so
     * the caller's step runs from there.
     */
    private fun navigateToNextFragment(onComplete: () -> Unit) {
        val activity = mActivity ?: return
        if (AdsManager.mInterstitialAdHigh != null) {
            AdsManager.showAppInterstitialAdHigh(activity,"STATUS_VID_SHOW"){
                onComplete()
            }
        } else {
            AdsManager.showAppInterstitialAd(activity, "STATUS_VID_SHOW"){
                onComplete()
            }
        }
    }

    /**
     * The YouTube tile only shows a short "Coming Soon" toast and has no destination.
     */
    private fun comingSoonClicked(view: View){
        Toast.makeText(mActivity, "Coming Soon", Toast.LENGTH_SHORT).show()
    }

    /**
     * Logs the tap, then goes directly to settings with no interstitial step, and only while
     * attached.
     */
    private fun settingsClicked(view: View){
        AppUtils.firebaseUserAction("moreSettingBtnClicked_ToolsFragment", "ToolsFragment")
        if (mActivity != null) {
            nextNavigateTo(ToolsFragmentDirections.actionToolFragment1ToSettingFragment())
        }
    }

    /**
     * Ad-then-destination pattern for the theme screen, labelled "Theme".
     */
    private fun themesClicked(view: View) {
        mActivity?.let { activity ->
            AppUtils.firebaseUserAction("ThemesBtnClicked_ToolsFragment", "ToolsFragment")
            if (AdsManager.mInterstitialAdHigh != null) {
                AdsManager.showAppInterstitialAdHighfrag(activity,"Theme",
                    ToolsFragmentDirections.actionToolsFragmentToThemeFragment())
            } else {
                AdsManager.showAppInterstitialAdfrag(activity,"Theme",
                    ToolsFragmentDirections.actionToolsFragmentToThemeFragment())
            }
        }
    }

    /**
     * Hides the banner ad before the attach check; the rest follows the ad-then-destination
     * pattern towards the streaming screen.
     */
    private fun networkClicked(it: View) {
        AppUtils.getMain(mActivity).hideBannerAd()
        if (mActivity != null) {
            AppUtils.firebaseUserAction("NetworkClicked_ToolsFragment", "ToolsFragment")
            mActivity?.let { activity ->
                if (AdsManager.mInterstitialAdHigh != null) {
                    AdsManager.showAppInterstitialAdHighfrag(activity,"NetworkStream",
                        ToolsFragmentDirections.actionToolFragmentToStreamingFragment())
                }else{
                    AdsManager.showAppInterstitialAdfrag(activity,"NetworkStream",
                        ToolsFragmentDirections.actionToolFragmentToStreamingFragment())
                }
            }
        }
    }

    /**
     * Hides the bottom bar and calls setFirstTime(false) before the ad step, so both happen even
     * though the language screen is reached through AdsManager.
     */
    private fun languagesClicked(view: View) {
        mActivity?.let { activity ->
            AppUtils.getMain(activity).hidebottombar()
            setFirstTime(false)
            AppUtils.firebaseUserAction("languages_selections_clicked_ToolsFragment", "ToolsFragment")
            if (AdsManager.mInterstitialAdHigh != null) {
                AdsManager.showAppInterstitialAdHighfrag(activity,"language",
                    ToolsFragmentDirections.actionToolFragment1ToLanguagesSelectionFragment())
            }else{
                AdsManager.showAppInterstitialAdfrag(activity,"language",
                    ToolsFragmentDirections.actionToolFragment1ToLanguagesSelectionFragment())
            }
        }
    }

    /**
     * Logs the tap before the attach check, then follows the ad-then-destination pattern towards
     * the cleanup screen.
     */
    private fun cleanerClicked(it: View) {
        AppUtils.firebaseUserAction("more_clner_click", "ToolsFragment")
        mActivity?.let { activity ->
            if (AdsManager.mInterstitialAdHigh != null) {
                AdsManager.showAppInterstitialAdHighfrag(activity,"CLEANUP_FRAGMENT_SHOWN",
                    ToolsFragmentDirections.actionToolFragmentToCleanupFragment())
            }else{
                AdsManager.showAppInterstitialAdfrag(activity,"CLEANUP_FRAGMENT_SHOWN",
                    ToolsFragmentDirections.actionToolFragmentToCleanupFragment())
            }
        }
    }

    /**
     * Checks connectivity first and shows an error toast when offline; only an online, non-pro
     * user reaches the purchase panel.
     */
    private fun proIconClicked(view: View) {
        AppUtils.firebaseUserAction("pro_icon_Clicked_ToolsFragment", "ToolsFragment")
        mActivity?.let { activity ->
            if (!NetworkUtils.isOnline(activity)) {
                ToastUtils.showToast(requireContext(), "Internet connection error")
            } else{
                // Only an exact false opens the panel; a null pro value falls through to the
                // "Already Purchased" toast.
                if (GlobalValues.isProVersion.value == false) {
                    mActivity?.let {
                        try {
                                AppUtils.getMain(it).hidebottombar()
                                AppUtils.getMain(mActivity).hideBannerAd()
                                // Navigation goes through the main activity's nav controller by
                                // destination id, after the bottom bar and banner have been
                                // hidden; any failure is caught and printed.
                                val mNavController = AppUtils.getMain(mActivity).navController
                                mNavController?.navigate(R.id.propanel)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    Toast.makeText(
                        mActivity,
                        "Already Purchased", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Logs the tap and starts the video picker; the chosen video comes back through
     * onActivityResult.
     */
    private fun videoCutClicked(view: View) {
        AppUtils.firebaseUserAction("videoCutClicked_ToolsFragment", "ToolsFragment")
        openVideo()
    }

    /**
     * Raises AppOpenManager.showingAd before leaving for the system picker, filters the pick to
     * video MIME types, and schedules the flag's reset.
     */
    fun openVideo() {
        try {
            AppOpenManager.showingAd = true
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            intent.type = "video/*"
            startActivityForResult(intent, REQUEST_TAKE_VIDEO)
            // The reset runs 8000 ms after launch on the main handler, whether or not the user has
            // returned by then.
            handler.postDelayed({ resetShowingAdFlag() }, 8000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetShowingAdFlag() {
        AppOpenManager.showingAd = false
    }

    /**
     * Marks AppOpenManager.ispermission for the trip to the share sheet, then builds a plain-text
     * share of the app name and its store link for this package.
     */
    fun shareAppToSelectedApps(context: Context) {
        AppOpenManager.ispermission = true
        // Cancelling first means repeated shares restart the 4-second window; since the job lives
        // in lifecycleScope, it is also cancelled if the fragment is destroyed before it fires.
        resetPermissionJob?.cancel()
        resetPermissionJob = lifecycleScope.launch {
            delay(4000L)
            AppOpenManager.ispermission = false
        }

        try {
            // With the app name "X" the sent text reads "Check out this amazing app: Download X
            // using " followed by the store link built from context.packageName.
            val shareText = "Download ${context.getString(R.string.app_name)} using https://play.google.com/store/apps/details?id=${context.packageName}"

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: $shareText")
            }

            // Wrapping in a chooser forces the app picker each time; a missing handler or any
            // other failure is caught and printed.
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a true value hides the ad-free entry; false or null leave its current visibility
     * untouched.
     */
    private fun onProVersionChanged(value: Boolean?) {
        if (value == true) {
            binding?.llAdFree?.visibility =View.GONE
        }
    }

    /**
     * Both branches start an ACTION_VIEW intent for the same uri; nothing happens while detached,
     * and any launch failure is caught and printed.
     */
    private fun openSocialMedia(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            mActivity?.let {
                if (intent.resolveActivity(it.packageManager) != null) {
                    mActivity?.startActivity(intent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                    mActivity?.startActivity(browserIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Colours the four card backgrounds and the root from the theme name saved under "prefTheme",
     * defaulting to "Default" when none is stored.
     */
    private fun setCardsBg(){
        mActivity?.let { activity ->
            try {
                val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity)
                val selectedTheme = sharedPrefs.getString("prefTheme", "Default")
                val mainBg = binding?.clMain?.background
                val settingBg = binding?.clSetting?.background
                val subDarkBg = binding?.clSub?.background
                val followBg = binding?.clFollow?.background

                // Check if the theme is one of the light themes
                val isLightTheme = selectedTheme in listOf("WhitePurpleTheme", "WhiteBlueTheme", "Default", "White")

                // Light themes are the four listed names (including the default); they get the
                // tools background colour on the root and white cards.
                if (isLightTheme) {
                    // Root layout background for light themes
                    binding?.rootLayout?.setBackgroundColor(ContextCompat.getColor(activity, R.color.toolsbgcolor))
                    // Set background color to white for specific drawables
                    (mainBg as? android.graphics.drawable.GradientDrawable)?.setColor(ContextCompat.getColor(activity, R.color.white))
                    (settingBg as? android.graphics.drawable.GradientDrawable)?.setColor(ContextCompat.getColor(activity, R.color.white))
                    (subDarkBg as? android.graphics.drawable.GradientDrawable)?.setColor(ContextCompat.getColor(activity, R.color.white))
                    (followBg as? android.graphics.drawable.GradientDrawable)?.setColor(ContextCompat.getColor(activity, R.color.white))
                } else {
                    // Resolve theme color attribute for the other themes
                    val typedValue = TypedValue()
                    // Other themes take the card colour from the cardLightColor theme attribute;
                    // resolving references leaves the final colour value in typedValue.data.
                    requireActivity().theme.resolveAttribute(R.attr.cardLightColor, typedValue, true)
                    val themeColor = typedValue.data
                    // Set background color based on the theme
                    (mainBg as? android.graphics.drawable.GradientDrawable)?.setColor(themeColor)
                    (settingBg as? android.graphics.drawable.GradientDrawable)?.setColor(themeColor)
                    (subDarkBg as? android.graphics.drawable.GradientDrawable)?.setColor(themeColor)
                    (followBg as? android.graphics.drawable.GradientDrawable)?.setColor(themeColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reuses the native ad cached in AdsManager when present; only a missing ad triggers a new
     * request with the Native_static unit id.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAd(
        context: Context
    ) {
        if (AdsManager.nativeAd == null) {
            try {
                val adLoader = AdLoader.Builder(
                    context,
                    context.resources.getString(R.string.Native_static)
                )
                    .forNativeAd { nativeAd ->
                        AdsManager.nativeAd = nativeAd
                        // Binds the views as soon as the ad arrives, then attaches the paid-event
                        // listener so each impression's revenue goes to reportAdRevenue.
                        loadNativeListTemplate()
                        AdsManager.nativeAd?.setOnPaidEventListener { adValue: AdValue ->

                            reportAdRevenue(adValue)
                        }
                    }
                    .withAdListener(object : AdListener() {
                        // A failed load hides the ad container, so no empty ad area stays on
                        // screen.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding?.adView?.visibility = View.GONE
                        }
                    })
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else{
            loadNativeListTemplate()
        }
    }

    /**
     * Caches the host activity at attach time so later handlers can use it without requireActivity
     * throwing after detach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    /**
     * Delegates to the navigation extension with the cached activity; does nothing while detached.
     */
    fun nextNavigateTo(action: NavDirections) {
        mActivity?.let { nextNavigateTo(it,action) }
    }

    /**
     * Handles only a successful pick from the video picker; cancelled picks and other request
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == REQUEST_TAKE_VIDEO && resultCode == Activity.RESULT_OK) {
                // A null result intent throws here and is caught below; a null uri shows a toast
                // instead of opening the trimmer.
                if (data!!.data != null) {
                    mActivity?.let { VideoCutterUtils.openTrimActivity(data.data.toString(), it) }
                } else {
                    Toast.makeText(mActivity, "video uri is null", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!first) {
            first = true
        }
    }

    /**
     * Called with the activity cached in onAttach; setLocate runs before the layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity?.let {
            AppUtils.setLocate(it)
        }
        binding = FragmentToolsBinding.inflate(inflater, container, false)

        // Show the pop-up audio player when the player is ready
        if (AudioPlayerService.mediaSession?.player?.playbackState == Player.STATE_READY) {
            // Reached only when the audio service's media session and player both exist and report
            // STATE_READY; a null anywhere in that chain compares unequal and skips this.
            AppUtils.getMain(mActivity).showPopUpAudioPlayer()
        }
        // Preloads the high-priority interstitial so the feature taps can find it already loaded.
        mActivity?.let {AdsManager.loadAppInterstitialAdHigh(it)}

        // Shows the bottom bar and banner again each time this view is created, since several
        // handlers hide them before navigating away.
        AppUtils.getMain(mActivity).showbottombar()
        AppUtils.getMain(mActivity).showBannerAd()
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Restarts the 4-second reset of AppOpenManager.ispermission on every resume, so after
     * returning from the share sheet the flag clears 4 s later.
     */
    override fun onResume() {
        super.onResume()
        resetPermissionJob?.cancel()
        resetPermissionJob = lifecycleScope.launch {
            delay(4000L)
            AppOpenManager.ispermission = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCardsBg()
        // Observing with viewLifecycleOwner stops the callbacks when the view is destroyed;
        // LiveData also sends the current value once the view starts.
        GlobalValues.isProVersion.observe(viewLifecycleOwner) { value ->
            onProVersionChanged(value)
        }

        mActivity?.let { activity ->
            if (GlobalValues.isProVersion.value == false) {
                // The native ad loads only for an exact false pro value, an online device and
                // is24hourEnabled exactly false; a null in either flag skips loading.
                if (NetworkUtils.isOnline(activity) && GlobalValues.is24hourEnabled.value == false) {
                    // "admob" loads through loadNativeAd and "applovin" inflates into flAdplace;
                    // any other value loads no ad.
                    when (AdsManager.adSdkChoice) {
                        "admob" -> loadNativeAd(activity)
                        "applovin" -> AppLovinAdUtils.loadNativeAdSmall(activity, binding?.flAdplace)
                    }
                }
            }
            AppUtils.firebaseUserAction("onViewCreated_ToolsFragment", "ToolsFragment")
            val packageName = requireContext().packageName
            binding?.clTheme?.setOnClickListener{
                themesClicked(it)
            }
            binding?.llNetwork?.setOnClickListener{
                networkClicked(it)
            }
            binding?.clChangeLanguagePolicy?.setOnClickListener {
                languagesClicked(it)
            }
            binding?.cleaner?.setOnClickListener {
                cleanerClicked(it)
            }

            binding?.apply {
                // INVISIBLE keeps the pro icon's space in the layout for pro users; its click
                // handler is attached either way.
                if (GlobalValues.isProVersion.value == true){
                    ivPro.visibility = View.INVISIBLE
                }else{
                    ivPro.visibility = View.VISIBLE
                }
                ivPro.setOnClickListener {proIconClicked(it)}
                llVideoCut?.setOnClickListener { videoCutClicked(it) }
                llMp3Converter?.setOnClickListener { audioConverterClicked(it) }
                llFileManager?.setOnClickListener { fileManagerClicked(it) }
                llAdFree.setOnClickListener { adFreeClicked(it) }
                clShareApp.setOnClickListener { shareAppClicked(it) }
                clPrivacyPolicy.setOnClickListener { privacyPolicyClicked(it) }
                clRateUs.setOnClickListener { rateUsClicked(packageName, it) }
                // Pro users lose the QR entry at setup time; the listener below is still attached,
                // but a GONE view gets no taps.
                if (GlobalValues.isProVersion.value == true){
                    llQr.visibility = View.GONE
                }
                llQr?.setOnClickListener {
                    qrScannerClicked(it)
                }
                llStatus?.setOnClickListener { statusClicked(it) }
                llYoutube?.setOnClickListener{comingSoonClicked(it)}
                clMoreSetting?.setOnClickListener { settingsClicked(it) }
            }

            followButtonsClickListners()

            // A stored language of null falls back to "en", which shows as "English" in the
            // language row.
            val currentLang = AppPreference.getLanguage(activity) ?: "en"
            val languageName = getLanguageName(currentLang)

            binding?.language?.text = languageName
        }
    }

}
