/*
 * Runs the onboarding pager. On create it sets up the window, starts native ad loads for whichever
 * flags are on, then attaches a pager adapter and refreshes it whenever an observed ad slot
 * reports a load. Fragments drive paging through the PagerNav methods, which advance one page at a
 * time and report the page count.
 */
package com.caldarel.hdvideoplayer.ui.onboardingscreen

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.databinding.ActivityOnBourdingScreenBinding
import com.caldarel.hdvideoplayer.ui.onboarding.adapter.OnboardingViewPager
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity(), OnboardingFragment.PagerNav {
    /**
     * Lazy, so the binding inflates on first access; onCreate does that before setContentView uses
     * its root.
     */
    val binding by lazy { ActivityOnBourdingScreenBinding.inflate(layoutInflater) }
    private val pagerAdapter by lazy { OnboardingViewPager(this) }

    @SuppressLint("NotifyDataSetChanged")
    private fun setViewPagerAdapter() {
        val viewPager = findViewById<ViewPager2>(R.id.viewPager2)
        viewPager.adapter = pagerAdapter
        // Observers are tied to this activity's lifecycle, so they stop when it is destroyed. Only
        // a true value triggers a refresh, so a false emission leaves the pages as they are.
        AdsManager.slot4Loaded.observe(this) {
            if (it) pagerAdapter.refresh()
        }
        AdsManager.slot5Loaded.observe(this) {
            if (it) pagerAdapter.refresh()
        }
    }

    /**
     * Moves forward one page with animation. On the last page, next equals itemCount and nothing
     * happens: for example, with 4 pages and current item 3, next is 4.
     */
    override fun goNext() {
        val next = binding.viewPager2.currentItem + 1
        if (next < pagerAdapter.itemCount) {
            binding.viewPager2.setCurrentItem(next, true)
        }
    }

    fun goNextPage() {
        val viewPager = binding.viewPager2
        val nextItem = viewPager.currentItem + 1
        if (nextItem < pagerAdapter.itemCount) {
            viewPager.setCurrentItem(nextItem, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppUtils.hideNavigationBar(this)
        setSplash(true)
        AppUtils.changeStatusBarColor(R.color.white, this, true)
        // 1) Load ads if flags are true
        if (AdsManager.native_full_sec1) AdsManager.loadNativeAdOB4(this)
        // Ad loads start before the adapter and its observers are set up, so a slot that finishes
        // loading later still reaches the pager through the observers.
        if (AdsManager.fo_hf_native_full_scr1) AdsManager.loadNativeAd4(this)
        if (AdsManager.native_full_sec2) AdsManager.loadNativeAdOB5(this)
        if (AdsManager.fo_hf_native_language_2) AdsManager.loadNativeAd5(this)

        // 2) Set adapter and handle refresh
        setViewPagerAdapter()

    }

    /**
     * Read from the adapter on every call, so callers get the count at that moment.
     */
    override fun pageCount() = pagerAdapter.itemCount
}
