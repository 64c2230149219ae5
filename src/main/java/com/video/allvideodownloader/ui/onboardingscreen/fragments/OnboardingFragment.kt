/*
 * Shows the first onboarding page and hands taps on Next to the pager host. The native ad slot is
 * filled only when native_ob1 or hf_native_ob1 is set. The companion's provideValue is also the
 * lookup the other onboarding pages use. The nav property caches its answer, so the host is found
 * once per fragment instance. The binding lives from onCreateView to onDestroyView, and the ad
 * code returns early once it is gone.
 */
package com.video.allvideodownloader.ui.onboardingscreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentOnBoardingBinding
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The first onboarding page, with the first onboarding native ad. Next moves the pager on
 * through its host, which implements [PagerNav].
 */
class OnboardingFragment : Fragment() {

    /** What the onboarding pages ask of their host (OnBoardingActivity). */
    interface PagerNav {
        fun goNext()
        fun pageCount(): Int
    }

    private var binding: FragmentOnBoardingBinding? = null

    /** Looked up on the first Next tap, when the fragment is attached. */
    private val nav: PagerNav by lazy { provideValue(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("ob1_view", "OnBoarding")
        if (AdsManager.native_ob1 || AdsManager.hf_native_ob1) {
            // The high-floor ad is shown when loaded, else the normal one; none leaves the slot empty.
            (AdsManager.obnativeAdhigh ?: AdsManager.obnativeAd)?.let { showNativeAd(it) }
        }
        binding?.btnNext?.setOnClickListener { nav.goNext() }
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        val b = binding ?: return
        try {
            b.primary.text = nativeAd.headline
            b.AdImage.setMediaContent(nativeAd.mediaContent)
            // No body text is set here, unlike on the full-screen ad pages; only the headline,
            // media and call to action are wired.
            b.cta.text = nativeAd.callToAction
            b.adViewLayout.headlineView = b.primary
            b.adViewLayout.mediaView = b.AdImage
            b.adViewLayout.callToActionView = b.cta
            // Called last, so the asset views are registered before the ad is attached. Any
            // exception is printed and the page stays usable.
            b.adViewLayout.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be collected while the fragment object lives on in
        // the pager.
        binding = null
    }

    /**
     * Example: when the page sits directly in an activity that implements PagerNav, parentFragment
     * is null and the activity is used.
     */
    companion object {
        /** The parent fragment first, then the activity; neither being a PagerNav is an error. */
        @JvmStatic
        fun provideValue(fragment: Fragment): PagerNav =
            (fragment.parentFragment as? PagerNav)
                ?: (fragment.activity as? PagerNav)
                ?: error("Host must implement OnboardingFragment.PagerNav (either the parent fragment or the activity).")
    }
}
