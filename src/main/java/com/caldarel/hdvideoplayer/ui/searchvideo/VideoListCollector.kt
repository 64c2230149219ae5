/*
 * Receives each search result list and rebuilds the search RecyclerView's adapter from it. Every
 * emission stores the list on the fragment, creates a new VideoAdapter, attaches it and registers
 * the fragment as its click listener.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapter
import com.caldarel.hdvideoplayer.ui.videos.model.Video

import kotlinx.coroutines.flow.FlowCollector

internal class VideoListCollector(
    private val searchFragment: SearchVideoFragment
) : FlowCollector<List<Video>> {
    override suspend fun emit(value: List<Video>) {
        searchFragment.videolist = value
        // mActivity must be set when a list arrives, or the !! throws.
        searchFragment.adaptervideo =
            searchFragment.mActivity?.let { activity ->
                VideoAdapter(
                    activity, value, false, searchFragment,
                    false
                )
            }!!
        searchFragment.binding?.searchRv?.adapter = searchFragment.adaptervideo
        searchFragment.adaptervideo?.setOnClickListner(searchFragment)
    }
}
