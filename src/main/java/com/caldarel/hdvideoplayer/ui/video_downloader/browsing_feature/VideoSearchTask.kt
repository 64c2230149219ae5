/*
 * Turns link addresses into found videos. setTarget only queues a link. Each run takes one link,
 * filters it by its address, probes it and builds a FoundVideo from the reply's content type, size
 * and title. run calls probe on its own thread and posts only the list change to the main looper.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Checks the links a browser window's pages load for videos, one target per run, oldest first:
 * a link that may be a video is asked for its headers (VideoDetailsFetcher.probe), and one served
 * as a video or a stream playlist is added to the window's found-videos list.
 */
class VideoSearchTask(val window: BrowserWindow) : Runnable {

    private class Target(val url: String, val page: String, val title: String)

    /**
     * A non-blocking FIFO, so page callbacks can add links while a run polls on another thread.
     */
    private val targets = ConcurrentLinkedQueue<Target>()
    private val main = Handler(Looper.getMainLooper())

    /** Adds a link to check at the next run. */
    fun setTarget(url: String, page: String, title: String) {
        targets.add(Target(url, page, title))
    }

    override fun run() {
        // An empty queue ends the run at once, and leftover links wait for later runs, one per
        // run.
        val target = targets.poll() ?: return
        val video = check(target.url, target.page, target.title) ?: return
        main.post { window.videoList?.add(video) }
    }

    companion object {
        private val VIDEO_EXTENSIONS = setOf("mp4", "webm", "mkv", "3gp", "mov", "m4v", "m3u8")

        /** Links whose address may be a video: a video extension, or "video" in the path. */
        @JvmStatic
        fun looksLikeVideo(url: String): Boolean {
            if (!url.startsWith("http")) return false
            val path = Uri.parse(url).path?.lowercase(Locale.US) ?: return false
            return path.substringAfterLast('.', "") in VIDEO_EXTENSIONS || path.contains("video")
        }

        /** The found video at [url], or null when the link is no video or can't be read. */
        @JvmStatic
        fun check(url: String, page: String, title: String): FoundVideo? {
            if (!looksLikeVideo(url)) return null
            val details = try {
                VideoDetailsFetcher.probe(url)
            } catch (e: Exception) {
                return null
            }
            val contentType = details.contentType?.lowercase(Locale.US) ?: return null
            val chunked = contentType.contains("mpegurl")
            if (!contentType.startsWith("video/") && !chunked) return null
            // For example, "video/x-matroska; codecs=..." becomes "x-matroska" and then
            // "matroska", and "video/quicktime" becomes "mov". Any content type containing mpegurl
            // becomes "m3u8" and is marked chunked.
            val type = if (chunked) "m3u8" else contentType.removePrefix("video/").substringBefore(';')
                .let { if (it == "quicktime") "mov" else it.removePrefix("x-") }
            // A negative size is stored as "0". When both titles are missing the name is null, and
            // VideoListManager.queue later skips this video.
            return FoundVideo(
                size = details.size.coerceAtLeast(0).toString(),
                type = type,
                link = url,
                // A page without a title gives its address as title (WebView): name it after the link then;
                // a title is a file name, so no path separator in it.
                name = title.takeUnless { it.isBlank() || it == page }?.replace('/', '-') ?: details.title?.replace('/', '-'),
                page = page,
                website = Uri.parse(page).host ?: "",
                chunked = chunked
            )
        }
    }
}
