package com.caldarel.hdvideoplayer.ui.video_downloader

import android.view.View
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserManager
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserWindow

/**
 * Lets a browser window ask the downloader screen that hosts the windows to close it, or to show
 * the start of a new window: the screen's address box and sites grid, from which the next page
 * opens in a new window.
 */
class BrowserListener(private val fragment: DownloaderMainFragment) {

    fun onCloseWindow(window: BrowserWindow) {
        fragment.browserManager?.removeWindow(window)
    }

    fun onNewWindow() {
        for (window in BrowserManager.windows) {
            window.view?.visibility = View.GONE
        }
        (fragment.getActivity() as? MainActivity)?.setOnBackPressedListener(null)
    }
}
