/*
 * Callback interface that reports a tapped short video's list and its index.
 */
package com.caldarel.hdvideoplayer.ui.shorts.shorts_list

import com.caldarel.hdvideoplayer.ui.videos.model.Video

interface ShortVideoClickListener {
     fun onShortVideoClick(list: List<Video>, position: Int)
 }
