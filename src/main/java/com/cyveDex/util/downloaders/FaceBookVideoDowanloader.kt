/*
 * Downloads a file from a URL into the app's external downloads folder with OkHttp, reporting
 * progress both to a caller-supplied listener and to a system notification. The caller calls
 * startDownload, which posts an initial notification and enqueues the request. The response
 * callback then streams the body to disk in 8 KiB chunks, feeding each running byte total to the
 * listener and to showNotification as a percentage. showNotification treats the number as a state
 * code: 0 to 99 means in progress, 100 or more means complete, and -1 means failed.
 */
package com.cyveDex.util.downloaders

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

class FaceBookVideoDowanloader(
    private val context: Context,
    private val url: String,
    private val fileName: String,
    private val listener: DownloadListener
) {
    private val client = OkHttpClient()
    /**
     * The given file name is joined to the app-specific downloads directory, and writing opens the
     * file fresh, so a second download with the same name replaces the first.
     */
    private val outputFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Every notification here uses this single ID, so each progress update replaces the previous
     * one instead of stacking new entries.
     */
    private val notificationId = 1001 // Unique ID for notification

    /**
     * For an enqueued OkHttp call these methods are invoked from OkHttp's background thread, not
     * the main thread.
     */
    interface DownloadListener {
        fun onProgress(downloadedBytes: Long, totalBytes: Long)
        fun onSuccess()
        fun onFailure(e: Throwable)
    }

    // Method to show progress in notification
    private fun showNotification(progress: Int) {
        val builder = NotificationCompat.Builder(context, "download_channel")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("Downloading Video")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(true)

        // Negative values other than -1 match no branch and post a notification with only the
        // title set.
        when {
            progress in 0..99 -> {
                builder.setContentText("Download in progress")
                builder.setProgress(100, progress, false)
            }

            progress >= 100 -> {
                builder.setContentText("Download complete")
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                // A zero maximum removes the progress bar from the notification.
                builder.setProgress(0, 0, false)

                // Permission check before showing notification
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }

                // Show complete notification
                notificationManager.notify(notificationId, builder.build())

                // Delay auto-cancellation after 2 sec
                Handler(Looper.getMainLooper()).postDelayed({
                    // The completion message stays visible for two seconds before this removes it;
                    // the delay is scheduled on the main looper.
                    notificationManager.cancel(notificationId)
                }, 2000)
                return // Prevent updating after completion
            }

            progress == -1 -> {
                builder.setContentText("Download failed")
                builder.setSmallIcon(android.R.drawable.stat_notify_error)
                builder.setProgress(0, 0, false)
            }
        }
        // Only the in-progress and failure cases reach this line, since the completion case
        // returns earlier.
        notificationManager.notify(notificationId, builder.build())
    }

    fun startDownload() {
        val request = Request.Builder().url(url).build()
        val call = client.newCall(request)
        // An empty bar is shown before the request is sent.
        showNotification(0)

        // enqueue runs the call asynchronously, so startDownload returns at once and all results
        // arrive through these callbacks.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onFailure(e)
                showNotification(-1)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    Log.e("VideoDownloader", "Failed to download file: ${response.code}")
                    listener.onFailure(IOException("Failed to download file: ${response.code}"))
                    showNotification(-1)
                    return
                }

                val body = response.body
                if (body == null) {
                    Log.e("VideoDownloader", "Empty response body")
                    listener.onFailure(IOException("Empty response body"))
                    return
                }

                val totalBytes = body.contentLength()
                var downloadedBytes = 0L

                try {
                    val sink = outputFile.sink().buffer()
                    val source = body.source()
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead: Long

                    // read returns the number of bytes it filled, up to 8 KiB, or -1 at end of
                    // stream; also stores that count in bytesRead for the loop body.
                    while (source.read(buffer).toLong().also { bytesRead = it } != -1L) {
                        sink.write(buffer, 0, bytesRead.toInt())
                        downloadedBytes += bytesRead
                        listener.onProgress(downloadedBytes, totalBytes)

                        // For example, 4096 bytes downloaded of 8192 gives 4096 * 100 / 8192 = 50.
                        val progress = (downloadedBytes * 100 / totalBytes).toInt()
                        showNotification(progress)
                    }

                    // Closing flushes the buffered sink, so the file is complete on disk before
                    // success is reported.
                    sink.close()
                    listener.onSuccess()
                    showNotification(100) // Show final 100% complete notification

                } catch (e: IOException) {
                    Log.e("VideoDownloader", "Error during download: ${e.message}")
                    listener.onFailure(e)
                    showNotification(-1)
                }
            }
        })
    }
}
