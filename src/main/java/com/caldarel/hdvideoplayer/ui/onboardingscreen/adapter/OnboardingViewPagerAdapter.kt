/*
 * Decides which onboarding page sits at each pager position: four base pages always, plus one
 * extra page for each of two ad slots whose native ad in AdsManager is non-null. classFor maps a
 * position to a page class, createFragment builds that class, and getItemId derives a fixed id
 * from it, so a page keeps its id when ad pages shift its position. The ad checks read AdsManager
 * on every call, so count and mapping change as soon as an ad appears, and the adapter must be
 * notified before the pager shows it.
 */
package com.caldarel.hdvideoplayer.ui.onboardingscreen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnBoardingSecondFragment
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingFourthFragment
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingFragment
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingThirdFragment
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingfiveFragment
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ui.onboarding.fragments.FirstUseSelectionFragment
import kotlin.reflect.KClass

class OnboardingViewPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * With both slots loaded, the six positions map to OnboardingFragment, Fourth, Second, five,
     * Third and FirstUse. Position 3 drops to 2 after the slot 4 shift and then matches the slot 5
     * check, so the slot 5 page lands at position 3. Positions outside the range fall through to
     * OnboardingFragment.
     */
    private fun classFor(i: Int): KClass<out Fragment> {
        var pos = i

        // ---- Early injected slots (4/5) decide position mapping ----
        if (highAdLoaded4 || normalAdLoaded4) {
            if (pos == 1) return OnboardingFourthFragment::class // inject ad @1
            // Shifts later positions down by one so the base mapping below still sees 1 to 3.
            if (pos > 1) pos -= 1
        }
        if (highAdLoaded5 || normalAdLoaded5) {
            if (pos == 2) return OnboardingfiveFragment::class // inject ad @2
            if (pos > 2) pos -= 1
        }

        // ---- Then base page mapping ----
        when (pos) {
            1 -> return OnBoardingSecondFragment::class

            2 -> return OnboardingThirdFragment::class

            3 -> return FirstUseSelectionFragment::class
        }

        // ---- Safe fallback ----
        return OnboardingFragment::class
    }

    private val highAdLoaded4: Boolean
        get() = (AdsManager.obnativeAdhigh4 != null)

    private val highAdLoaded5: Boolean
        get() = (AdsManager.obnativeAdhigh5 != null)

    private val normalAdLoaded4: Boolean
        get() = (AdsManager.obnativeAd4 != null)

    private val normalAdLoaded5: Boolean
        get() = (AdsManager.obnativeAd5 != null)

    /**
     * Ids follow the page class, so an id is present when some current position maps to it.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Scans every current position, so an id stays valid only while its page class is still
        // mapped. When an ad page is no longer mapped, its id drops out and its fragment can be
        // discarded.
        return (0 until itemCount).any { getItemId(it) == itemId }
    }
    override fun createFragment(position: Int): Fragment {

        return when (classFor(position)) {
            OnboardingFragment::class -> OnboardingFragment()
            OnboardingFourthFragment::class -> OnboardingFourthFragment()
            OnBoardingSecondFragment::class -> OnBoardingSecondFragment()
            OnboardingfiveFragment::class -> OnboardingfiveFragment()
            OnboardingThirdFragment::class -> OnboardingThirdFragment()
            FirstUseSelectionFragment::class -> FirstUseSelectionFragment()
            else -> OnboardingFragment()
        }

    }
    override fun getItemCount(): Int {
        // Ranges from 4 to 6; for example, with only slot 5 loaded there are 5 pages.
        var count = 4 // Base onboarding pages
        if (highAdLoaded4 || normalAdLoaded4) count++
        if (highAdLoaded5 || normalAdLoaded5) count++
        return count
    }
    override fun getItemId(position: Int): Long {
        return idFor(classFor(position)) // stable ID
    }

    /**
     * OnboardingFragment and any unlisted class share id 0, so the first page keeps the same id
     * whichever ad pages are inserted.
     */
    private fun idFor(cls: KClass<out Fragment>): Long = when (cls) {
        OnboardingFourthFragment::class -> 1L
        OnBoardingSecondFragment::class -> 2L
        OnboardingfiveFragment::class -> 3L
        OnboardingThirdFragment::class -> 4L
        FirstUseSelectionFragment::class -> 5L
        else -> 0L
    }

}
