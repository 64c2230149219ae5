/*
 * Shows stored videos in a two-column grid and opens the shorts screen when one is tapped. Each
 * list from the view model's database flow is sorted by the current SHORT_SORT_TYPE value and
 * handed to the adapter. A tap comes back through onShortVideoClick, which stores the list and
 * tapped index in companion fields and then navigates. The activity reference is held from
 * onAttach to onDetach, and both view setup and navigation are skipped while it is null.
 */
package com.caldarel.hdvideoplayer.ui.shorts.shorts_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.caldarel.hdvideoplayer.constent.SHORT_SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentShortsListBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShortListFragment: Hilt_ShortListFragment(), ShortVideoClickListener {

    /**
     * Set in onCreateView; every use goes through safe calls, so a null binding simply skips the
     * step.
     */
    private var binding: FragmentShortsListBinding? = null
    private var mActivity: FragmentActivity? = null
    private val mViewModel: ShortsViewModel by viewModels()
    companion object{
        // Companion fields outlive any single fragment instance, so the list and index stay
        // readable after navigation. onDestroy resets only the list.
        var shortList = listOf<Video>()
        var position = 0
    }
    /**
     * Built lazily once per fragment instance, with this fragment as its click listener.
     */
    private val adapter: ShortListAdapter by lazy { ShortListAdapter(listener = this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShortsListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the list is cleared here; position keeps its last value.
        shortList = listOf()
    }


    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onShortVideoClick(list: List<Video>, position: Int) {
        mActivity?.apply {
            shortList = emptyList()
            shortList = list
            ShortListFragment.position = position
            // The destination action carries no arguments, so the tapped list and index travel
            // only through the companion fields set above.
            nextNavigateTo(ShortListFragmentDirections.actionShortsListToShortsFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.apply {


            binding?.back?.setOnClickListener { findNavController().popBackStack() }

            // Inside apply, this is the activity, used here as the layout manager's context.
            binding?.rvShortsList?.layoutManager=GridLayoutManager(this, 2)
            binding?.rvShortsList?.adapter=adapter
            binding?.rvShortsList?.addItemDecoration(GridSpacingItemDecoration(25))

            // The collection runs on the fragment's lifecycle scope, not the view's, so it
            // continues until the fragment itself is destroyed.
            this@ShortListFragment.lifecycleScope.launch {
                try {
                    mViewModel.run {
                        // collectLatest cancels the work for the previous list when a newer one
                        // arrives, so only the latest list reaches the adapter.
                        getvideosfromdb().collectLatest { list ->
                            val sortingType = SHORT_SORT_TYPE.value
                            // When SHORT_SORT_TYPE has no value, sortedList is null and the
                            // adapter keeps its current items.
                            val sortedList = sortingType?.let {
                                sortVideosList(it, list)
                            }
                            sortedList?.let {
                                adapter.setItem(it)
                                adapter.notifyDataSetChanged()
                            }
                            sortedList?.isEmpty()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown while collecting is printed, and collection then stops.
                    e.printStackTrace()
                }

            }
        }
    }
}
