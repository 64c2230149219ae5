/*
 * For each fetch exactly one method is called, and the error message may be null.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

/**
 * Answer of VideoDetailsFetcher, on the main thread: the details as "Title: …\nFilesize: …\n", or
 * why they could not be read.
 */
interface VideoDetailsCallback {
    fun onFetched(details: String)
    fun onUnFetched(error: String?)
}
