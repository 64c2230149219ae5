package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

/**
 * The data of a tweet response: the tweet's result, whose media lists the video variants.
 */
data class Data(val tweetResult: TweetResult)
