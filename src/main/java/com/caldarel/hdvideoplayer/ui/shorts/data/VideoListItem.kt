/*
 * Each list row is either a wrapped Video or the single ad marker.
 */
package com.caldarel.hdvideoplayer.ui.shorts.data

import com.caldarel.hdvideoplayer.ui.videos.model.Video

sealed class VideoListItem {
    data class VideoItem(val video: Video) : VideoListItem()
    object AdItem : VideoListItem()
}
