/*
 * Shows one onboarding native ad that fills the page, and can advance the pager on a timer.
 * onViewCreated logs the ob4_view event and fills the views from obnativeAdhigh4, falling back to
 * obnativeAd4; nothing is shown when both are null. onResume posts autoNext with the configured
 * delay and onPause removes it. The timer therefore runs only while the page is resumed, and it
 * starts again from zero each time the page returns. autoNext reaches the host through the shared
 * provideValue lookup.
 */
package com.video.allvideodownloader.ui.onboardingscreen.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentOnboardingFourthBinding
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A full-screen native ad page, in the pager only once slot 4 has an ad (high-floor first).
 * With fo_enable_auto_next_full_scr set it moves on by itself after fo_time_auto_next_full_scr
 * milliseconds on screen.
 */
class OnboardingFourthFragment : Fragment() {

    private var binding: FragmentOnboardingFourthBinding? = null

    private val nav: OnboardingFragment.PagerNav by lazy { provideValue(this) }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The isResumed check stops a late run from moving the pager away from a page that is no
     * longer in front.
     */
    private val autoNext = Runnable { if (isResumed) nav.goNext() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingFourthBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("ob4_view", "OnBoarding")
        (AdsManager.obnativeAdhigh4 ?: AdsManager.obnativeAd4)?.let { showNativeAd(it) }
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        // If the view is already destroyed, the ad stays unshown.
        val b = binding ?: return
        try {
            b.primary4.text = nativeAd.headline
            b.adBody4.text = nativeAd.body
            b.AdImage4.setMediaContent(nativeAd.mediaContent)
            b.cta4.text = nativeAd.callToAction
            b.adViewLayout4.headlineView = b.primary4
            b.adViewLayout4.bodyView = b.adBody4
            b.adViewLayout4.mediaView = b.AdImage4
            b.adViewLayout4.callToActionView = b.cta4
            // Called after every asset view is assigned, so the ad view knows which child shows
            // each asset.
            b.adViewLayout4.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (AdsManager.fo_enable_auto_next_full_scr) {
            // Example: with a 3000 ms delay, a user who leaves after 2000 ms and comes back waits
            // a fresh 3000 ms.
            handler.postDelayed(autoNext, AdsManager.fo_time_auto_next_full_scr)
        }
    }

    override fun onPause() {
        handler.removeCallbacks(autoNext)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun provideValue(fragment: OnboardingFourthFragment): OnboardingFragment.PagerNav =
            OnboardingFragment.provideValue(fragment)
    }
}
