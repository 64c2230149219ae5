/*
 * Receives each video list the all-videos screen collects and hands it unchanged to the fragment's
 * handleLoadedVideos. Because the class is a suspend function type, it can be passed wherever such
 * a callback is expected.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * Shows each device list the all-videos screen receives (sorted, with its ad rows).
 */
internal class VideosListCollector(
    private val fragment: AllVideoFragment
) : suspend (List<Video>) -> Unit {
    override suspend fun invoke(value: List<Video>) {
        fragment.handleLoadedVideos(value)
    }
}
