/*
 * Shows the second onboarding page with a bundled looping video, a Next button and an optional
 * native ad. The video is set up in onResume, and its prepared listener turns on looping and
 * starts playback; tapping the video pauses or resumes it. In onViewCreated, an analytics event is
 * logged, and if either AdsManager.native_ob2 or hf_native_ob2 is true, loadNativeAd2 renders a
 * shared ad held in AdsManager. Both ad paths fill the same headline, media and call-to-action
 * views, register them on adViewLayout and then attach the ad. Next delegates to a PagerNav found
 * on the parent fragment or the activity.
 */
package com.video.allvideodownloader.ui.onboardingscreen.fragments

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentOnBoardingSecondBinding
import com.caldarel.hdvideoplayer.utils.AppUtils

class OnBoardingSecondFragment : Fragment() {

    private var binding: FragmentOnBoardingSecondBinding? = null
    /**
     * Resolved on first access, which is the first Next click, so a host without PagerNav fails at
     * that click rather than at creation.
     */
    private val nav: OnboardingFragment.PagerNav by lazy { resolvePagerNav() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnBoardingSecondBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the URI is set again and playback restarts each time the user
        // returns to this page.
        initializeVideoView()
    }

    private fun initializeVideoView() {
        // Builds an android.resource URI from the package name and raw resource id, so the clip is
        // read from the APK.
        val videoUri = Uri.parse("android.resource://${requireContext().packageName}/${R.raw.onboardsc2}")
        binding?.videoView?.setVideoURI(videoUri)

        binding?.videoView?.setOnPreparedListener { mp -> startLoopingVideo(mp) }

        binding?.videoView?.setOnClickListener { view -> toggleVideoPlayback(view) }
    }

    private fun startLoopingVideo(mp: MediaPlayer) {
        // Looping is set on the prepared MediaPlayer passed to the listener, then playback is
        // started through the VideoView.
        mp.isLooping = true
        binding?.videoView?.start()
    }

    private fun toggleVideoPlayback(view: View) {
        // Returns quietly if the binding is gone, so a late tap does nothing.
        val videoView = binding?.videoView ?: return
        if (videoView.isPlaying) videoView.pause()
        else videoView.start()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("ob2_view", "OnBoarding")

        // Only the first true branch runs, so with both flags true the ad is still rendered once.
        when {
            AdsManager.native_ob2 -> loadNativeAd2()
            AdsManager.hf_native_ob2 -> loadNativeAd2()
        }

        binding?.btnNext?.setOnClickListener { onNextClicked(it) }
    }

    private fun onNextClicked(view: View) = nav.goNext()

    // Prefer parent, fall back to Activity, else crash fast with a clear message
    private fun resolvePagerNav(): OnboardingFragment.PagerNav {
        return (parentFragment as? OnboardingFragment.PagerNav)
            ?: (activity as? OnboardingFragment.PagerNav)
            ?: error("Host must implement OnboardingFragment.PagerNav (either the parent fragment or the activity).")
    }

    fun loadNativeAd2() {
        // The high ad wins when set; otherwise the normal ad is tried, and with both null no ad is
        // bound.
        if (AdsManager.obnativeAdhigh2 == null) {
            // No high-floor ad, fall back to the normal one
            loadNativeAdOB2()
        } else {
            // Already have an ad -> render it
            loadNativeListTemplate2()
        }
    }

    private fun loadNativeListTemplate2() {
        try {
            // --- Headline ---
            val headlineView = binding?.primary
            headlineView?.text = AdsManager.obnativeAdhigh2?.headline

            // --- Media image / video ---
            val mediaView = binding?.AdImage
            mediaView?.setMediaContent(AdsManager.obnativeAdhigh2?.mediaContent)

            // --- CTA button ---
            val callToActionView = binding?.cta
            callToActionView?.text = AdsManager.obnativeAdhigh2?.callToAction

            // --- Register views with NativeAdView ---
            binding?.adViewLayout?.headlineView = headlineView
            binding?.adViewLayout?.mediaView = mediaView
            binding?.adViewLayout?.callToActionView = callToActionView

            // --- Set the ad object last ---
            AdsManager.obnativeAdhigh2?.let { bound ->
                binding?.adViewLayout?.setNativeAd(bound)
            }

        } catch (e: Exception) {
            // Failures are only logged; the page stays usable with the ad partly filled or empty.
            e.printStackTrace()
        }
    }

    fun loadNativeAdOB2() {
        // With no normal ad either, nothing happens and the ad layout keeps its inflated contents.
        if (AdsManager.obnativeAd2 != null) {
            loadNativeListTemplateNormalOB2()
        }
    }


    /**
     * Fills the same views in the same order as loadNativeListTemplate2, but reads obnativeAd2.
     */
    private fun loadNativeListTemplateNormalOB2() {
        try {
            // --- Headline ---
            val headlineView = binding?.primary
            headlineView?.text = AdsManager.obnativeAd2?.headline

            // --- Media (image/video) ---
            val mediaView = binding?.AdImage
            mediaView?.setMediaContent(AdsManager.obnativeAd2?.mediaContent)

            // --- Call to action ---
            val callToActionView = binding?.cta
            callToActionView?.text = AdsManager.obnativeAd2?.callToAction

            // --- Wire views -> NativeAdView ---
            binding?.adViewLayout?.headlineView = headlineView
            binding?.adViewLayout?.mediaView = mediaView
            binding?.adViewLayout?.callToActionView = callToActionView

            // --- Finally set the NativeAd ---
            AdsManager.obnativeAd2?.let { bound ->
                binding?.adViewLayout?.setNativeAd(bound)
            }

        } catch (e: Exception) {
            // As in the high-ad path, errors are logged and rendering stops there.
            e.printStackTrace()
        }
    }

}
