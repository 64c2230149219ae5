/*
 * Outer wrapper of the result, legacy, entities and media chain.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

data class TweetResult(val result: Result)
