/*
 * Supplies the pages of a ViewPager2 playlist screen. The page count comes from the fragments
 * registered through addFragment, while the page shown at each position is built fresh by
 * createFragment: video selection at 0 and audio selection at 1.
 */
package com.caldarel.hdvideoplayer.ui.playlist.pager_adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionFragment
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionFragment

class PagerAdapterPlaylist(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    /**
     * Positions above 1 throw IllegalArgumentException, and getItemCount decides which positions
     * the pager requests.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> VideoSelectionFragment()
            1 -> AudioSelectionFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    override fun getItemCount(): Int {
        return fragmentList.size  // Return the size of the fragmentList
    }

    // Method to get a specific fragment at a position
    fun getFragment(position: Int): Fragment {
        // Returns the instance passed to addFragment, and throws IndexOutOfBoundsException for a
        // position outside the registered list.
        return fragmentList[position]
    }
}
