package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.hd.video.player.allformats.mediaplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The page client of a browser window: shows each page's address in the window's box, hands the
 * links a page loads to the window's video detector, adds the download buttons (BrowserWindow.jsCode)
 * once a page has loaded, and sends links of other apps (intent:, market:, …) to those apps. A page
 * that is itself a video is checked on [scope].
 */
class YouTubeWebViewClient(
    private val window: BrowserWindow,
    private val scope: CoroutineScope
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.scheme == "http" || url.scheme == "https") return false
        try {
            // An intent: link carries the intent itself; as any link of a page it may only open
            // an app's browsable screen.
            val intent = if (url.scheme == "intent") Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                .addCategory(Intent.CATEGORY_BROWSABLE).setComponent(null).apply { selector = null }
            else Intent(Intent.ACTION_VIEW, url)
            view.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        SharedUrlStore.setSharedUrl(url)
        window.view?.findViewById<TextView>(R.id.urlBox)?.text = url
    }

    override fun onLoadResource(view: WebView, url: String) {
        super.onLoadResource(view, url)
        VideoDetector.of(window)?.detect(url, view.url ?: url, view.title ?: "")
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        view.evaluateJavascript(window.jsCode, null)
        val autoDetect = window.view?.findViewById<View>(R.id.videosFoundText)?.visibility == View.VISIBLE
        if (autoDetect && VideoSearchTask.looksLikeVideo(url)) {
            val title = view.title ?: ""
            scope.launch {
                val video = VideoSearchTask.check(url, url, title) ?: return@launch
                view.post { window.videoList?.add(video) }
            }
        }
    }
}
