package com.caldarel.hdvideoplayer.ui.video_downloader

import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.UrlSubmitListener

/**
 * The URL submit listener of the browser windows: an address typed in a window's box opens
 * through this downloader screen.
 */
class DownloaderUrlSubmitListener(val fragment: DownloaderMainFragment) : UrlSubmitListener
