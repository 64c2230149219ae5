package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

/**
 * One downloadable form of a video: its quality label, link and size text.
 */
data class VideoQuality(val quality: String, val url: String, val size: String?)
