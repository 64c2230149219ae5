/*
 * Describes one media entry; video_info is nullable, so entries without video info may omit it.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

data class MediaItem(
    val type: String,
    val video_info: VideoInfo?
)
