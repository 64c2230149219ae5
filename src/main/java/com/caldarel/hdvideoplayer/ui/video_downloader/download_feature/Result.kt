/*
 * Wraps the legacy block; each TweetResult holds one.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

data class Result(val legacy: Legacy)
