/*
 * Stores each emitted video list on the fragment and pushes it to the adapter.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import com.caldarel.hdvideoplayer.ui.videos.model.Video
import kotlinx.coroutines.flow.Flow

suspend fun SearchVideoFragment.collectVideos(flow: Flow<List<Video>>?) {
    flow?.collect { value ->
        videolist = value
        adaptervideo?.updateList(value)
    }
}
