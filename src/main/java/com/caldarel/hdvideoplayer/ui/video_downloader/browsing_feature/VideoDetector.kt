/*
 * Each detector registers itself weakly in a shared map keyed by its window, so of() can find a
 * window's detector without keeping either alive. All windows post their checks to one shared
 * HandlerThread, so checks run one at a time in posting order. detect reads the window's on-screen
 * state to decide between checking now and queueing for later. Only links that pass
 * VideoSearchTask.looksLikeVideo are queued.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.os.Handler
import android.os.HandlerThread
import android.view.View
import com.hd.video.player.allformats.mediaplayer.R
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import java.util.WeakHashMap

/**
 * Feeds the links a browser window loads to its VideoSearchTask. While the window's detection is
 * off (its "videos found" text is hidden), links wait in [queue]; the window hands them to the task
 * when detection is turned on. Used on the main thread; the checks run on a background thread.
 */
class VideoDetector(val task: VideoSearchTask) {

    class QueuedVideo(val url: String, val page: String, val title: String)

    val queue: Queue<QueuedVideo> = LinkedList()

    /**
     * Every detector returns the same background handler.
     */
    val handler: Handler get() = searchHandler

    init {
        // Weak keys and weak values, so the entry disappears with the window. A later detector for
        // the same window replaces this one.
        detectors[task.window] = WeakReference(this)
    }

    fun detect(url: String, page: String, title: String) {
        val window = task.window
        // A missing view or text counts as detection off.
        val autoDetect = window.view?.findViewById<View>(R.id.videosFoundText)?.visibility == View.VISIBLE
        if (autoDetect) {
            // The target is set on the single shared task, and then the task object itself is
            // posted.
            task.setTarget(url, page, title)
            handler.post(task)
        } else if (VideoSearchTask.looksLikeVideo(url)) {
            queue.add(QueuedVideo(url, page, title))
        }
    }

    companion object {
        private val detectors = WeakHashMap<BrowserWindow, WeakReference<VideoDetector>>()

        private val searchHandler: Handler by lazy {
            // Started on the first use of any detector's handler, then shared by all detectors.
            val thread = HandlerThread("video-search")
            thread.start()
            Handler(thread.looper)
        }

        /** The detector of [window], once the window has made one. */
        @JvmStatic
        fun of(window: BrowserWindow): VideoDetector? = detectors[window]?.get()
    }
}
