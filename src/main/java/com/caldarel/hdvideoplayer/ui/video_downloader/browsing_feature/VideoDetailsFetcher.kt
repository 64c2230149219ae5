/*
 * fetch runs probe on a new thread and formats its result as text for a VideoDetailsCallback;
 * probe and formatSize are static and can be used alone. probe sends HEAD and retries with GET
 * only on 405. A GET's body is never read, and the connection is dropped after the headers. The
 * name comes from the Content-Disposition filename, else the last path segment, else the whole
 * link, with its last extension cut off. The content type is returned in Details but left out of
 * the text.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * Reads a video link's name, size and type over HTTP (the response headers of a HEAD request, or
 * of a GET when the server refuses HEAD), without the body.
 */
class VideoDetailsFetcher {

    /** What the headers tell of a link: [size] is -1 when the server does not say. */
    data class Details(val title: String, val size: Long, val contentType: String?)

    /** Reads on a background thread and answers [callback] on the main thread. */
    fun fetch(link: String, callback: VideoDetailsCallback) {
        /**
         * Bound to the main looper no matter which thread calls fetch.
         */
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val details = probe(link)
                val text = "Title: ${details.title}\nFilesize: ${formatSize(details.size)}\n"
                main.post { callback.onFetched(text) }
            } catch (e: Exception) {
                main.post { callback.onUnFetched(e.message) }
            }
        }.start()
    }

    companion object {
        private const val TIMEOUT_MS = 15_000

        /** Blocking; throws IOException when the link can't be read or answers an error. */
        @JvmStatic
        fun probe(link: String): Details {
            var connection = open(link, "HEAD")
            // Only 405 triggers the retry; every other code is judged below.
            if (connection.responseCode == HttpURLConnection.HTTP_BAD_METHOD) {
                // The HEAD connection is closed before the GET opens.
                connection.disconnect()
                connection = open(link, "GET")
            }
            try {
                val code = connection.responseCode
                // Example: a 404 throws IOException("HTTP 404"), which fetch reports as the error
                // text "HTTP 404".
                if (code !in 200..299) {
                    throw IOException("HTTP $code")
                }
                val title = nameFromDisposition(connection.getHeaderField("Content-Disposition"))
                    ?: Uri.parse(link).lastPathSegment?.substringBeforeLast('.')
                    ?: link
                // contentLengthLong is -1 without a length header, matching the -1 that Details
                // uses for unknown.
                return Details(title, connection.contentLengthLong, connection.contentType)
            } finally {
                connection.disconnect()
            }
        }

        private fun open(link: String, method: String): HttpURLConnection {
            val connection = URL(link).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            // HttpURLConnection does not follow redirects that switch between http and https.
            connection.instanceFollowRedirects = true
            return connection
        }

        private fun nameFromDisposition(header: String?): String? {
            // Example: attachment; filename="movie.final.mp4" gives "movie.final". The match stops
            // at a quote or semicolon.
            val match = header?.let { Regex("filename=\"?([^\";]+)\"?").find(it) } ?: return null
            return match.groupValues[1].substringBeforeLast('.')
        }

        /** "512 KB", "12.7 MB", "1.2 GB" in steps of 1024; "unknown" for a negative size. */
        @JvmStatic
        fun formatSize(bytes: Long): String {
            // Covers the -1 that probe returns for an unknown length.
            if (bytes < 0) return "unknown"
            val kb = bytes / 1024.0
            val mb = kb / 1024.0
            val gb = mb / 1024.0
            // Example: 1500000 bytes is 1.43 MB, giving "1.4 MB"; 500 bytes is 0.49 KB and rounds
            // to "0 KB".
            return when {
                gb >= 1 -> String.format(Locale.US, "%.1f GB", gb)
                mb >= 1 -> String.format(Locale.US, "%.1f MB", mb)
                else -> String.format(Locale.US, "%.0f KB", kb)
            }
        }
    }
}
