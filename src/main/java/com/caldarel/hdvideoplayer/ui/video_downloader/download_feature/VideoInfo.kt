/*
 * Lists the variants offered for one video item, each with its own url.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

data class VideoInfo(
    val variants: List<Variant>
)
