/*
 * Connects WebView page events to the downloader screen. Load progress drives a single progress
 * bar. A page's request for files becomes an activity-for-result started from the fragment, so the
 * result later arrives in that fragment. The page's callback is stored on the fragment before the
 * chooser starts, so whoever handles the result can find it.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.caldarel.hdvideoplayer.ui.video_downloader.DownloaderMainFragment

/**
 * The chrome client of a browser window: shows page-load progress in [progressBar] (hidden at
 * 100) and opens the system file chooser for a page's file input through [mainFragment], which
 * hands the chosen file back (request code 69125).
 */
class BrowserChromeClient(
    private val activity: Activity,
    private val progressBar: ProgressBar,
    private val mainFragment: DownloaderMainFragment
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressBar.progress = newProgress
        // Example: 40 shows the bar and 100 hides it; the next load reports values below 100 and
        // shows the bar again.
        progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning false tells WebView that this client will not call the callback. A finishing
        // activity cannot start the chooser.
        if (filePathCallback == null || fileChooserParams == null || activity.isFinishing) return false
        // Stored first, because the chosen file comes back only later, through the fragment.
        mainFragment.setValueCallbackMultiUri(filePathCallback)
        return try {
            mainFragment.startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST)
            true
        } catch (e: ActivityNotFoundException) {
            // No app can handle the chooser intent. Answering null cancels the page's request, and
            // returning true says the callback has been used.
            filePathCallback.onReceiveValue(null)
            true
        }
    }

    companion object {
        const val FILE_CHOOSER_REQUEST = 69125
    }
}
