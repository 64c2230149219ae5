/*
 * Third onboarding page. It inflates its binding and, when either ad flag is set, fills a native
 * ad view from ads already stored in AdsManager. It logs a view event, then plays a bundled raw
 * video on a loop each time the page resumes. The Next button forwards to a PagerNav host found in
 * the parent fragment or the activity.
 */
package com.video.allvideodownloader.ui.onboardingscreen.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.nativead.MediaView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentOnboardingThirdBinding
import com.caldarel.hdvideoplayer.utils.AppUtils

class OnboardingThirdFragment : Fragment() {

    /**
     * Set in onCreateView and never cleared here, so every use goes through safe calls.
     */
    private var binding: FragmentOnboardingThirdBinding? = null
    /**
     * Set on attach and cleared on detach; onResume starts the video only while it is set.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * Resolved on the first Next click, so the host must implement PagerNav by then or
     * resolvePagerNav throws IllegalStateException.
     */
    private val nav by lazy { resolvePagerNav() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingThirdBinding.inflate(inflater, container, false)
        // Either flag turns the ad on, and the ad is bound before the root view is returned.
        if (AdsManager.native_ob3 || AdsManager.fo_hf_native_onboarding3){
            loadNativeAd2()
        }

        // Inflate the layout for this fragment
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this page logs the event again.
        AppUtils.firebaseUserAction("ob3_view","OnBoarding")

        binding?.btnNext?.setOnClickListener {
            nav.goNext()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mActivity != null) {
            initializeVideoView()
        }
    }

    private fun initializeVideoView() {
        // Builds an android.resource URI that points to the raw video in this app's own package.
        val videoUri = Uri.parse("android.resource://${requireContext().packageName}/${R.raw.video3}")
        binding?.videoView?.setVideoURI(videoUri)

        // Looping is set once the player is prepared, so playback restarts by itself after each
        // run.
        binding?.videoView?.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
            binding?.videoView?.start()
        }

        binding?.videoView?.setOnClickListener {
            // A tap toggles between pause and play.
            binding?.videoView?.let { if (it.isPlaying) it.pause() else it.start() }
        }
    }



    /**
     * Fills the headline, media and call-to-action views from the high ad, then registers them on
     * adViewLayout before setNativeAd. An exception is only printed, so the layout may be left
     * partly filled.
     */
    private fun loadNativeListTemplate2() {
        try {
            val primaryView: TextView? = binding?.primary
            primaryView?.text = AdsManager.obnativeAdFeaturehigh?.headline

            val mediaView: MediaView? = binding?.AdImage
            mediaView?.mediaContent = AdsManager.obnativeAdFeaturehigh?.mediaContent


            val CTA: TextView? = binding?.cta
            CTA?.text = AdsManager.obnativeAdFeaturehigh?.callToAction


            binding?.adViewLayout?.headlineView = primaryView
            binding?.adViewLayout?.mediaView = mediaView

            binding?.adViewLayout?.callToActionView = CTA

            AdsManager.obnativeAdFeaturehigh?.let {
                binding?.adViewLayout?.setNativeAd(it)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Same binding as loadNativeListTemplate2, but it uses the normal ad.
     */
    private fun loadNativeListTemplateNormalOB2() {
        try {
            val primaryView: TextView? = binding?.primary
            primaryView?.text = AdsManager.obnativeAdFeature?.headline

            val mediaView: MediaView? = binding?.AdImage
            mediaView?.mediaContent = AdsManager.obnativeAdFeature?.mediaContent


            val CTA: TextView? = binding?.cta
            CTA?.text = AdsManager.obnativeAdFeature?.callToAction


            binding?.adViewLayout?.headlineView = primaryView
            binding?.adViewLayout?.mediaView = mediaView

            binding?.adViewLayout?.callToActionView = CTA

            AdsManager.obnativeAdFeature?.let {
                binding?.adViewLayout?.setNativeAd(it)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The high ad wins when present. If it is null and the normal ad is set, the normal template
     * is used. If both are null, no ad is bound.
     */
    fun loadNativeAd2() {

        if (AdsManager.obnativeAdFeaturehigh == null) {
            loadNativeAd()
        }else{
            loadNativeListTemplate2()
        }
    }

    /** Resolve the host parent fragment or activity to the typed PagerNav contract. */
    private fun resolvePagerNav(): OnboardingFragment.PagerNav {
        (parentFragment as? OnboardingFragment.PagerNav)?.let { return it }
        (activity as? OnboardingFragment.PagerNav)?.let { return it }
        error("Host must implement OnboardingFragment.PagerNav (either the parent fragment or the activity).")
    }

    fun loadNativeAd() {

        // A null normal ad leaves the ad layout as inflated.
        if (AdsManager.obnativeAdFeature != null) {
            loadNativeListTemplateNormalOB2()
        }
    }


}
