/*
 * An extension on BrowserManager's companion whose only effect is to post the window count again
 * through mainUrl.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

/**
 * Called by a browser window that rebuilt its views for a new screen orientation: the open
 * windows are counted again for who watches them (BrowserManager.mainUrl).
 */
fun BrowserManager.Companion.onOrientationChanged() {
    mainUrl.notifyWindowsChanged()
}
