/*
 * Posts one notification per download and updates it in place as progress changes. The constructor
 * registers the channel first, which Android O and later need before anything is posted. Every
 * post and cancel uses getNotificationId, so updates and hiding hit the same notification.
 * createNotification turns a ProgressInfo's status, name, size text and percent into the
 * notification's content.
 */
package com.cyveDex.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cyveDex.data.local.room.entity.ProgressInfo;

/** The notification that shows a download's progress and how it ended. */
public class NotificationsHelper {
    public static final String CHANNEL_ID = "downloader_progress";

    private static final String CHANNEL_NAME = "Downloads";

    private final Context context;

    public NotificationsHelper(Context context) {
        this.context = context;
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps frequent progress updates silent; re-creating the existing
            // channel on each construction does no harm.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    /** The id a download's notification is shown under. */
    public int getNotificationId(ProgressInfo progressInfo) {
        // The same task id always hashes to the same int, so a later post replaces the earlier
        // notification.
        return progressInfo.getId().hashCode();
    }

    public Notification createNotification(ProgressInfo progressInfo) {
        int status = progressInfo.getDownloadStatus();
        // Queued counts as running, so a queued download is ongoing and shows a bar like a
        // downloading one.
        boolean running = status == ProgressInfo.STATUS_DOWNLOADING || status == ProgressInfo.STATUS_QUEUED;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(progressInfo.getVideoInfo() != null ? progressInfo.getVideoInfo().getName() : "")
                .setContentText(progressInfo.getDownloadStatusFormatted() + "  " + progressInfo.getProgressSize())
                .setOnlyAlertOnce(true)
                .setOngoing(running);
        if (running) {
            // The max is 100, so getProgress is read as a percent; an unknown total (0 or less)
            // shows an indeterminate bar.
            builder.setProgress(100, progressInfo.getProgress(), progressInfo.getProgressTotal() <= 0);
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        }
        return builder.build();
    }

    public void showNotification(ProgressInfo progressInfo) {
        try {
            NotificationManagerCompat.from(context).notify(getNotificationId(progressInfo), createNotification(progressInfo));
        } catch (SecurityException e) {
            AppLogger.e("No permission to post the download notification: " + e.getMessage());
        }
    }

    public void hideNotification(ProgressInfo progressInfo) {
        NotificationManagerCompat.from(context).cancel(getNotificationId(progressInfo));
    }
}
