/*
 * Writes videos to the database through the view model and skips empty lists.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import com.caldarel.hdvideoplayer.ui.videos.model.Video

fun AllVideoFragment.saveVideosToDb(videos: List<Video>) {
    if (videos.isNotEmpty()) {
        mViewmodel.addVideoToDb(videos)
    }
}
