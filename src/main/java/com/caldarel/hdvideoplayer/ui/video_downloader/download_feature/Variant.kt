/*
 * One source for a video: its content type string and its url.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

data class Variant(
    val content_type: String,
    val url: String
)
