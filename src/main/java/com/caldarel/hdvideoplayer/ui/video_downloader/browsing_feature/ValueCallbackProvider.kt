/*
 * Two slots, one for each WebView file callback shape. BrowserChromeClient fills the multi-file
 * slot before it starts the chooser.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Holds the callbacks of a page's file chooser until the chosen file comes back (request code
 * 69125): one for a single file, one for several.
 */
interface ValueCallbackProvider {
    fun getValueCallbackSingleUri(): ValueCallback<Uri>?
    fun setValueCallbackSingleUri(valueCallback: ValueCallback<Uri>)
    fun getValueCallbackMultiUri(): ValueCallback<Array<Uri>>?
    fun setValueCallbackMultiUri(valueCallback: ValueCallback<Array<Uri>>)
}
