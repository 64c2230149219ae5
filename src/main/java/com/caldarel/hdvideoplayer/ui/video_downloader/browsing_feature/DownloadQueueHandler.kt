/*
 * One worker thread repeatedly takes the head of the saved queue (DownloadQueues), streams it into
 * its file and marks it completed. It stops on an empty queue, a pause or the first failure. The
 * queues are reloaded from storage on every turn, so changes made elsewhere between videos are
 * seen. Listener calls are always posted to the main looper. start, pause and the worker's exit
 * share the object's lock, so a start that arrives while a pause is winding down is remembered and
 * run once the thread ends.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadFailException
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadQueues
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadVideo
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the queued videos one after another, first in the queue first, over HTTP into the
 * download folder. A pause stops after the current piece and keeps the part already written; the
 * next start goes on from there (a Range request; a server that ignores it sends the whole file
 * again). Each finished video moves to the completed list.
 */
class DownloadQueueHandler(context: Context) {

    interface Listener {
        fun onProgress(video: DownloadVideo, downloaded: Long, total: Long)
        fun onFinished(video: DownloadVideo)
        fun onFailed(video: DownloadVideo, error: String?)
        fun onStopped()
    }

    private val appContext = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    /**
     * Kept after the worker ends; pause(await) joins whichever thread is stored here.
     */
    private var thread: Thread? = null

    /**
     * Read by the worker without the lock, before every piece, so volatile makes a pause visible
     * there.
     */
    @Volatile
    private var stopRequested = false

    /** Called on the main thread. */
    var listener: Listener? = null

    /**
     * True from start until the worker's finally block; readable from any thread without the lock.
     */
    @Volatile
    var isRunning = false
        private set

    /**
     * Set only by a start during a pause, and read once when the worker exits.
     */
    @Volatile
    private var restartAfterStop = false

    /** Starts the queue unless it runs already; after a pause, once the stopping download has. */
    @Synchronized
    fun start() {
        if (isRunning) {
            // Example: running with no pause, the call does nothing. Running and pausing, the call
            // marks a restart for when the worker exits.
            if (stopRequested) restartAfterStop = true
            return
        }
        restartAfterStop = false
        // Cleared before the new thread starts, so an earlier pause cannot stop it.
        stopRequested = false
        isRunning = true
        thread = Thread({ runQueue() }, "video-downloads").also { it.start() }
    }

    /** Asks the running download to stop; [await] waits until it has. */
    fun pause(await: Boolean = false) {
        synchronized(this) {
            stopRequested = true
            // A pause cancels a restart that an earlier start had marked.
            restartAfterStop = false
        }
        val running = thread
        // A thread joining itself would never return.
        if (await && running != null && running !== Thread.currentThread()) {
            running.join()
        }
    }

    private fun runQueue() {
        try {
            while (!stopRequested) {
                // A missing or empty queue ends the loop normally.
                val video = DownloadQueues.load(appContext).getTopVideo() ?: break
                val finished = try {
                    download(video)
                } catch (e: Exception) {
                    e.printStackTrace()
                    main.post { listener?.onFailed(video, e.message) }
                    break
                }
                // false means it was paused mid-file: the video stays queued and its partial file
                // remains for resuming.
                if (!finished) break
                // Loaded again instead of reusing the copy read at the top of the loop.
                val queues = DownloadQueues.load(appContext)
                queues.moveToCompleted(video)
                queues.save(appContext)
                main.post { listener?.onFinished(video) }
            }
        } finally {
            // Clearing isRunning and reading the flag under one lock means a racing start() either
            // sees isRunning and sets the flag read here, or sees false and starts its own thread.
            val restart = synchronized(this) {
                isRunning = false
                restartAfterStop
            }
            main.post { listener?.onStopped() }
            // start() runs on this worker and creates a new thread. onStopped is posted before it,
            // so listeners see the stop first.
            if (restart) start()
        }
    }

    /** True when the whole file is written, false when a pause stopped it. */
    private fun download(video: DownloadVideo): Boolean {
        val file = DownloadQueues.fileOf(video)
        // The resume point is however many bytes are already on disk.
        val written = if (file.exists()) file.length() else 0L
        val connection = URL(video.link).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        if (written > 0) {
            // Example: 1000000 bytes on disk gives "bytes=1000000-".
            connection.setRequestProperty("Range", "bytes=$written-")
        }
        try {
            val code = connection.responseCode
            if (code == 416 && written > 0) {
                // the part on disk is the whole file already
                return true
            }
            if (code !in 200..299) {
                throw DownloadFailException("HTTP $code")
            }
            // 206 means the range was honoured and bytes are appended. Any other 2xx resends the
            // whole file, so the file is truncated and counting restarts at 0.
            val append = code == HttpURLConnection.HTTP_PARTIAL
            var downloaded = if (append) written else 0L
            val length = connection.contentLengthLong
            // For 206 the length is the remainder. Example: 1000000 bytes written plus 4000000
            // remaining gives a total of 5000000. An unknown length is -1.
            val total = if (length < 0) -1L else downloaded + length
            connection.inputStream.use { input ->
                FileOutputStream(file, append).use { output ->
                    val buffer = ByteArray(BUFFER)
                    var lastReport = 0L
                    while (true) {
                        // Checked before each read, so a pause stops within one 8 KB piece; use
                        // closes both streams and the written bytes stay.
                        if (stopRequested) return false
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        val now = System.currentTimeMillis()
                        // At most one report per 250 ms. Because lastReport starts at 0, the first
                        // piece reports at once.
                        if (now - lastReport >= REPORT_MS) {
                            lastReport = now
                            // Copied to a val, so the posted lambda reports this count rather than
                            // the later value of the var.
                            val sofar = downloaded
                            main.post { listener?.onProgress(video, sofar, total) }
                        }
                    }
                }
            }
            val done = downloaded
            // When the length was unknown, the final report uses the downloaded count as the
            // total, so progress reads complete.
            main.post { listener?.onProgress(video, done, if (total < 0) done else total) }
            return true
        } finally {
            // Runs on every exit: complete, pause, 416 or exception.
            connection.disconnect()
        }
    }

    companion object {
        /**
         * Used for both connecting and reading.
         */
        private const val TIMEOUT_MS = 30_000
        private const val BUFFER = 8 * 1024
        private const val REPORT_MS = 250L

        /** The one handler of the app, kept on BrowserWindow so downloads outlive the screens. */
        @JvmStatic
        fun get(context: Context): DownloadQueueHandler =
            BrowserWindow.downloadQueueHandler
                ?: DownloadQueueHandler(context).also { BrowserWindow.downloadQueueHandler = it }
    }
}
