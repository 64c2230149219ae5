/*
 * The callback contract through which a video list hands taps back to its screen. VideoAdapter
 * calls onVideoClick and onVideoMenuClick, and only the latter has a default, so implementers must
 * supply click, delete and rename.
 */
package com.caldarel.hdvideoplayer.ui.videos.adapter

import android.view.View
import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * Taps on a video list's rows. id is the tapped video's index in list, as text.
 */
interface VideoListner {
    fun onVideoClick(id: String, list: ArrayList<Video>)

    fun onVideoDelete(item: Video)

    fun reNameVideo(position: Int)

    /** The row's menu button: the screen opens its options for [item]. */
    fun onVideoMenuClick(item: Video, position: Int, anchorView: View) {}
}
