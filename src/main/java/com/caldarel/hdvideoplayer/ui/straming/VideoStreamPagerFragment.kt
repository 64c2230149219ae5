/*
 * Hosts a back button and a ViewPager2 of two child pages with a linked tab row: StreamingFragment
 * at position 0 and VideoStreamHistoryFragment otherwise. The view binding is held from
 * onCreateView until onDestroyView, and onViewCreated wires everything against it.
 */
package com.caldarel.hdvideoplayer.ui.straming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentStreamPagerBinding
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistoryFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/** The stream screen's two tabs: typing a link in, and the history of links played. */
@AndroidEntryPoint
class VideoStreamPagerFragment : Hilt_VideoStreamPagerFragment() {
    /**
     * Non-null only while the view exists.
     */
    private var binding: FragmentStreamPagerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStreamPagerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.back.setOnClickListener { findNavController().popBackStack() }
        // FragmentStateAdapter(this) keeps the pages as child fragments tied to this fragment's
        // lifecycle.
        binding.vpVideoStream.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) StreamingFragment() else VideoStreamHistoryFragment()
        }
        // attach throws if the pager has no adapter, so it must come after the adapter is set. The
        // titles use the same position 0 test as createFragment.
        TabLayoutMediator(binding.tabLayout, binding.vpVideoStream) { tab, position ->
            tab.text = getString(if (position == 0) R.string.stream else R.string.history)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views while the fragment itself may stay on the back stack.
        binding = null
    }
}
