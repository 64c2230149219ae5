/*
 * Turns the trimmed text of one input box into an address before handing it to the fragment's
 * browser manager.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader

import android.widget.EditText
import com.caldarel.hdvideoplayer.utils.AppUtils

/**
 * Opens the address typed in [urlInput] in a new browser window of [fragment]. An address without
 * a scheme gets https://; text that is no address shows the invalid-URL message.
 */
class UrlSubmitAction(private val urlInput: EditText, private val fragment: DownloaderMainFragment) {

    fun submit() {
        val typed = urlInput.text.toString().trim()
        val url = if (typed.startsWith("http://") || typed.startsWith("https://")) typed else "https://$typed"
        if (typed.isEmpty() || !AppUtils.isValidUrl(url)) {
            AppUtils.showInvalidUrlMessage(fragment.activity)
            return
        }
        fragment.browserManager?.openWindow(url, false)
    }
}
