/*
 * A single process-wide string. It is volatile, so a value set on one thread is seen by readers on
 * any other, and the last write wins.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

/**
 * The address of the page last opened in a browser window; a video clicked on a page is queued
 * with it as its page.
 */
object SharedUrlStore {
    @Volatile
    private var sharedUrl: String = ""

    fun setSharedUrl(url: String) {
        sharedUrl = url
    }

    fun getSharedUrl(): String = sharedUrl
}
