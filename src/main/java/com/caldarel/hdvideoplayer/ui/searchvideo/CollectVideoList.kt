/*
 * Feeds every list the search flow emits into the fragment through a collector; a null flow does
 * nothing.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import com.caldarel.hdvideoplayer.ui.videos.model.Video

import kotlinx.coroutines.flow.Flow

internal suspend fun collectVideoList(
    searchResult: Flow<List<Video>>?,
    searchVideoFragment: SearchVideoFragment
) {
    searchResult?.collect(VideoListCollector(searchVideoFragment))
}
