package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

/**
 * Set on BrowserWindow.listener by the screen that opens the addresses typed in a window's box
 * (DownloaderUrlSubmitListener); while it is unset, a typed address is ignored.
 */
interface UrlSubmitListener
