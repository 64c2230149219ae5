/*
 * Process-wide, nullable listener slots shared by all windows; @JvmStatic exposes them to Java as
 * static accessors. While unset, closing falls back to the window's manager, and the plus button
 * does nothing.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import com.caldarel.hdvideoplayer.ui.video_downloader.BrowserListener

/**
 * The listeners every browser window shares: who closes a window (its close button and the
 * close question) and who opens a new one (the plus button). DownloaderMainFragment sets both.
 */
object BrowserWindowCompanion {
    @JvmStatic
    var browsercloselistener: BrowserListener? = null

    @JvmStatic
    var newWindow: BrowserListener? = null
}
