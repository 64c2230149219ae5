/*
 * Bridges the page's download buttons to the app. A tap is moved to the main thread and shown in a
 * VideoQualityBottomsheet, and the sheet's download choice builds a FoundVideo and queues it
 * through the window's list without listing it.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.VideoQualityBottomsheet

/**
 * The page side's "AndroidInterface": a tap on a download button that BrowserWindow.jsCode added
 * shows the video's details (VideoQualityBottomsheet); its download button queues the video and
 * starts the downloads.
 */
class WebAppInterface(private val window: BrowserWindow, private val context: Context) {

    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun onVideoClicked(videoUrl: String) {
        // JavascriptInterface calls arrive on a WebView thread, while fragments are shown on the
        // main thread.
        main.post { showDetails(videoUrl) }
    }

    private fun showDetails(videoUrl: String) {
        // A detached window has no child fragment manager, and showing a sheet after state is
        // saved throws, so in either case the tap is dropped.
        if (!window.isAdded || window.isStateSaved) return
        val sheet = VideoQualityBottomsheet()
        sheet.arguments = Bundle().apply { putString("detail", videoUrl) }
        sheet.setDownloadListener(object : VideoQualityBottomsheet.VideoDownloadClickListener {
            override fun onDownloadClick() {
                queue(videoUrl, sheet.name, sheet.size)
            }
        })
        sheet.show(window.childFragmentManager, "VideoQualityBottomsheet")
    }

    private fun queue(videoUrl: String, name: String, size: String?) {
        // The page is the address onPageStarted last stored, or the video link itself when none is
        // stored.
        val page = SharedUrlStore.getSharedUrl().ifEmpty { videoUrl }
        val extension = Uri.parse(videoUrl).lastPathSegment?.substringAfterLast('.', "")
        // For example, "/hls/index.m3u8" gives "m3u8" and a chunked download, while "/watch" or
        // "file.download" gives "mp4".
        val type = if (extension.isNullOrEmpty() || extension.length > 4) "mp4" else extension
        val video = FoundVideo(
            size = size ?: "0",
            type = type,
            link = videoUrl,
            name = name,
            page = page,
            website = Uri.parse(page).host ?: "",
            chunked = type == "m3u8"
        )
        val list = window.videoList
        if (list != null) {
            list.queue(listOf(video))
        }
    }
}
