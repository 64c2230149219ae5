package com.caldarel.hdvideoplayer.ui.video_downloader

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.hd.video.player.allformats.mediaplayer.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class VideoDownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // Get the video URL and name from the input data
        val videoUrl = inputData.getString("video_url") ?: return Result.failure()
        // Both keys are required. A missing one fails the work at once, and failure is not
        // retried.
        val videoName = inputData.getString("name") ?: return Result.failure()

        return try {
            // Open connection to the video URL
            val url = URL(videoUrl)
            // A URL that is not http or https gives another connection type. The cast then throws,
            // and the catch below turns that into failure.
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()

            // InputStream to read the video content
            val inputStream = BufferedInputStream(connection.inputStream)

            // Save the video file to a public directory (Downloads folder in this example)
            val outputFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ZMPlayer Download"
            )
            // Creates the download folder on first use. Later runs reuse it.
            if (!outputFile.exists()) {
                outputFile.mkdirs()
            }

            // The given name is used as-is. FileOutputStream truncates an existing file with the
            // same name, so a repeat download overwrites it.
            val file = File(outputFile, videoName)
            val outputStream = FileOutputStream(file)

            // Buffer to store data
            val buffer = ByteArray(1024)
            var bytesRead: Int

            // Write the video to the output file
            while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                // Only the first bytesRead bytes of the buffer are fresh on each pass. This keeps
                // stale bytes from the previous chunk out of the last, partial write.
                outputStream.write(buffer, 0, bytesRead)
            }

            // Flush and close both streams
            outputStream.flush()
            outputStream.close()
            inputStream.close()

            // Show notification after completing the download
            showDownloadNotification()

            Result.success() // Indicate that the download was successful
        } catch (e: Exception) {
            // Any exception, including one partway through the copy, ends in failure. A partly
            // written file can remain.
            e.printStackTrace()
            Result.failure() // Indicate that the download failed
        }
    }

    fun showDownloadNotification() {
        // Get the notification manager
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create a notification channel for Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so this can
            // run after every download.
            val channel = NotificationChannel(
                "video_download_channel",
                "Video Download",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Notifications for completed video downloads"
            notificationManager.createNotificationChannel(channel)
        }

            // Build the notification
            val notificationBuilder = NotificationCompat.Builder(
                applicationContext,
                "video_download_channel"
            )
                .setSmallIcon(R.drawable.ic_downloader)
                .setContentTitle("Download Complete")
                .setContentText("The video has been downloaded successfully.")
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            // Show the notification with a unique ID
            val notification = notificationBuilder.build()
            // The id is fixed, so each completed download replaces the previous notification
            // instead of adding another.
            notificationManager.notify(1, notification) // 1 is a unique identifier

    }
}
