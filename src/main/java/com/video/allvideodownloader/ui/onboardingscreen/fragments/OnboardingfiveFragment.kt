/*
 * Same flow as the fourth page, but for ad slot 5. It logs ob5_view and fills the full-screen
 * views from obnativeAdhigh5, or else from obnativeAd5. When fo_enable_auto_next_full_scr is set,
 * it posts autoNext on each resume and removes it on each pause. If both ads are null nothing is
 * shown, and the page still advances on its timer. Navigation goes through
 * OnboardingFragment.provideValue, so the same host rules apply to every page.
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
import com.caldarel.hdvideoplayer.databinding.FragmentOnboardingfiveBinding
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A full-screen native ad page, in the pager only once slot 5 has an ad (high-floor first).
 * With fo_enable_auto_next_full_scr set it moves on by itself after fo_time_auto_next_full_scr
 * milliseconds on screen.
 */
class OnboardingfiveFragment : Fragment() {

    private var binding: FragmentOnboardingfiveBinding? = null

    private val nav: OnboardingFragment.PagerNav by lazy { provideValue(this) }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper. A run that arrives after the page has left the resumed state does
     * nothing.
     */
    private val autoNext = Runnable { if (isResumed) nav.goNext() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingfiveBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("ob5_view", "OnBoarding")
        (AdsManager.obnativeAdhigh5 ?: AdsManager.obnativeAd5)?.let { showNativeAd(it) }
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        // Returns without touching the ad when the view is already gone.
        val b = binding ?: return
        try {
            b.primary5.text = nativeAd.headline
            b.adBody5.text = nativeAd.body
            b.AdImage5.setMediaContent(nativeAd.mediaContent)
            b.cta5.text = nativeAd.callToAction
            b.adViewLayout5.headlineView = b.primary5
            b.adViewLayout5.bodyView = b.adBody5
            b.adViewLayout5.mediaView = b.AdImage5
            b.adViewLayout5.callToActionView = b.cta5
            b.adViewLayout5.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (AdsManager.fo_enable_auto_next_full_scr) {
            // fo_time_auto_next_full_scr is read on every resume, so a changed value applies the
            // next time the page comes back.
            handler.postDelayed(autoNext, AdsManager.fo_time_auto_next_full_scr)
        }
    }

    override fun onPause() {
        handler.removeCallbacks(autoNext)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler is not tied to the view. onPause, which comes before this, has already
        // removed the posted run.
        binding = null
    }

    companion object {
        @JvmStatic
        fun provideValue(fragment: OnboardingfiveFragment): OnboardingFragment.PagerNav =
            OnboardingFragment.provideValue(fragment)
    }
}
