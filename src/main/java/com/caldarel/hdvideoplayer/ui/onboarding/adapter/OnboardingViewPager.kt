/*
 * Wraps OnboardingViewPagerAdapter and forwards the page count, fragments and ids to it, so
 * ViewPager2 always sees that adapter's current page set. refresh() only reports a full data-set
 * change, and the wrapped adapter decides what the pages are.
 */
package com.caldarel.hdvideoplayer.ui.onboarding.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldarel.hdvideoplayer.ui.onboardingscreen.adapter.OnboardingViewPagerAdapter

/**
 * The pager adapter of OnBoardingActivity. Its pages are those of OnboardingViewPagerAdapter,
 * whose set grows when an ad slot loads; [refresh] makes the pager take the new set.
 */
class OnboardingViewPager(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val pages = OnboardingViewPagerAdapter(fragmentActivity)

    override fun createFragment(position: Int): Fragment = pages.createFragment(position)

    override fun getItemCount(): Int = pages.itemCount

    /**
     * Ids and containsItem are forwarded as a pair, so after refresh the pager can tell which kept
     * fragments still match a page.
     */
    override fun getItemId(position: Int): Long = pages.getItemId(position)

    override fun containsItem(itemId: Long): Boolean = pages.containsItem(itemId)

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }
}
