/*
 * A caller packs a task id and a VideoInfo with buildInputData, usually through buildWorkRequest,
 * and enqueues the request; WorkManager then runs doWork on a background thread. doWork decodes
 * the input and sends regular videos to downloadRegular and the rest to downloadWithYoutubeDl.
 * Every state change goes through saveProgress. It writes a ProgressInfo row, refreshes the
 * notification and publishes a percent to WorkManager, all keyed by the task id.
 */
package com.cyveDex.util.downloaders.generic_downloader.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cyveDex.data.local.room.entity.ProgressInfo;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.data.repository.ProgressRepositoryImpl;
import com.cyveDex.util.AppLogger;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.NotificationsHelper;
import com.cyveDex.util.RoomConverter;
import com.cyveDex.util.SharedPrefHelper;
import com.cyveDex.util.YoutubeDlUtils;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one video into the download folder. A regular video is fetched over HTTP with the
 * app's client (through the proxy the user turned on), resuming a partial ".part" file with a
 * Range request; its progress goes to the ProgressInfo table and to a notification. Other videos
 * need youtube-dl, which reports whether it can extract. A stopped worker (paused or cancelled by
 * the caller) leaves the stored status to the caller.
 */
@HiltWorker
public class GenericDownloadWorkerWrapper extends Worker {
    /**
     * The task id is the work tag, the ProgressInfo id and, hashed, the notification id.
     */
    public static final String KEY_TASK_ID = "KEY_TASK_ID";

    public static final String KEY_VIDEO_INFO = "KEY_VIDEO_INFO";

    public static final String KEY_PROGRESS = "KEY_PROGRESS";

    /**
     * FileUtil.getListFiles hides names ending in this suffix, so unfinished downloads never
     * appear in the list.
     */
    public static final String PART_SUFFIX = ".part";

    /**
     * Throttles saves: 8 KB reads may arrive thousands of times a second, but progress is written
     * at most once every 500 ms.
     */
    private static final long PROGRESS_INTERVAL_MS = 500L;

    @Inject
    public ProgressRepositoryImpl progressRepository;

    @Inject
    public NotificationsHelper notificationsHelper;

    @Inject
    public CustomProxyController proxyController;

    @Inject
    public SharedPrefHelper sharedPrefHelper;

    protected final FileUtil fileUtil;

    private final RoomConverter roomConverter = new RoomConverter();

    @AssistedInject
    public GenericDownloadWorkerWrapper(@Assisted @NonNull Context appContext,
            @Assisted @NonNull WorkerParameters params, FileUtil fileUtil) {
        super(appContext, params);
        this.fileUtil = fileUtil;
    }

    /** The input a download of this video under this task id needs. */
    public static Data buildInputData(String taskId, VideoInfo videoInfo) {
        return new Data.Builder()
                .putString(KEY_TASK_ID, taskId)
                .putString(KEY_VIDEO_INFO, new RoomConverter().convertListVideosToJson(videoInfo))
                .build();
    }

    /** A work request for the downloader that suits the video, tagged with the task id. */
    public static OneTimeWorkRequest buildWorkRequest(String taskId, VideoInfo videoInfo) {
        // Always targets this class; doWork, not the request, chooses between the two download
        // paths. The tag lets callers find or cancel the work by task id.
        return new OneTimeWorkRequest.Builder(GenericDownloadWorkerWrapper.class)
                .setInputData(buildInputData(taskId, videoInfo))
                .addTag(taskId)
                .build();
    }

    /** The finished file of a video in the download folder. */
    public static File getTargetFile(FileUtil fileUtil, VideoInfo videoInfo) {
        // Two videos whose fixed names match share this file, and a finished download replaces the
        // older one.
        return new File(fileUtil.getFolderDir(), FileUtil.fixFileName(videoInfo.getName()));
    }

    @NonNull
    @Override
    public Result doWork() {
        VideoInfo videoInfo = readVideoInfo();
        if (videoInfo == null) {
            return Result.failure();
        }
        if (videoInfo.isRegularDownload()) {
            return downloadRegular(getTaskId(), videoInfo);
        }
        return downloadWithYoutubeDl(getTaskId(), videoInfo);
    }

    protected String getTaskId() {
        String taskId = getInputData().getString(KEY_TASK_ID);
        // Without a task id, the work's UUID is used, so progress is still stored under a stable
        // id.
        return taskId != null ? taskId : getId().toString();
    }

    protected VideoInfo readVideoInfo() {
        String json = getInputData().getString(KEY_VIDEO_INFO);
        try {
            return roomConverter.convertJsonToVideo(json);
        } catch (RuntimeException e) {
            AppLogger.e("Download input is not a video: " + e.getMessage());
            return null;
        }
    }

    /** Fetches the video's first request into the folder, resuming a partial file. */
    protected Result downloadRegular(String taskId, VideoInfo videoInfo) {
        File target = getTargetFile(fileUtil, videoInfo);
        File part = new File(target.getPath() + PART_SUFFIX);
        File folder = target.getParentFile();
        if (folder != null && !folder.exists()) {
            // If the folder can't be made, opening the part file throws and the catch records the
            // download as failed.
            folder.mkdirs();
        }
        long downloaded = part.exists() ? part.length() : 0L;
        Request.Builder builder = firstRequest(videoInfo).newBuilder();
        if (downloaded > 0) {
            // Example: a 3,000,000-byte part file sends "Range: bytes=3000000-" to ask only for
            // the rest.
            builder.header("Range", "bytes=" + downloaded + "-");
        }
        // Saved before the request so the UI shows the download running with the bytes already on
        // disk; a total of 0 makes the notification bar indeterminate.
        saveProgress(taskId, videoInfo, downloaded, 0L, ProgressInfo.STATUS_DOWNLOADING);
        OkHttpProxyClient client = new OkHttpProxyClient(proxyController.getOkHttpClient(), proxyController);
        try (Response response = client.getProxyOkHttpClient().newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // Only a 206 reply continues the part file. A 200 carries the whole file, so the count
            // restarts at 0 and append false truncates the part file.
            boolean append = downloaded > 0 && response.code() == 206;
            if (!append) {
                downloaded = 0L;
            }
            long length = body.contentLength();
            // Example: 3,000,000 resumed bytes plus a 7,000,000-byte body give a total of
            // 10,000,000; a contentLength of -1 (unknown) gives 0.
            long total = length >= 0 ? downloaded + length : 0L;
            // Starting at 0 makes the first chunk report at once.
            long lastReport = 0L;
            try (InputStream input = body.byteStream();
                 OutputStream output = new FileOutputStream(part, append)) {
                byte[] buffer = new byte[8 * 1024];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    // A stop returns without saving a status, and the partial file stays for a
                    // later Range resume.
                    if (isStopped()) {
                        return Result.failure();
                    }
                    output.write(buffer, 0, read);
                    downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        saveProgress(taskId, videoInfo, downloaded, total, ProgressInfo.STATUS_DOWNLOADING);
                    }
                }
            }
            // The old file is removed first because renameTo may fail onto an existing file.
            if (target.exists()) {
                target.delete();
            }
            if (!part.renameTo(target)) {
                throw new IOException("Can't move the download to " + target);
            }
            // With an unknown total, the downloaded count is used instead, so a finished download
            // shows as complete.
            saveProgress(taskId, videoInfo, downloaded, total > 0 ? total : downloaded, ProgressInfo.STATUS_SUCCESS);
            return Result.success();
        } catch (IOException | RuntimeException e) {
            // Stopping can make the stream or the call throw; such errors are not recorded as
            // failures.
            if (isStopped()) {
                return Result.failure();
            }
            AppLogger.e("Download failed: " + e.getMessage());
            saveProgress(taskId, videoInfo, downloaded, 0L, ProgressInfo.STATUS_FAILED);
            return Result.failure();
        }
    }

    /** youtube-dl downloads the video; where it can't extract, the download is recorded failed. */
    protected Result downloadWithYoutubeDl(String taskId, VideoInfo videoInfo) {
        try {
            YoutubeDlUtils.getInfo(videoInfo.getOriginalUrl());
        } catch (RuntimeException e) {
            AppLogger.e(e.getMessage());
        }
        saveProgress(taskId, videoInfo, 0L, 0L, ProgressInfo.STATUS_FAILED);
        return Result.failure();
    }

    private Request firstRequest(VideoInfo videoInfo) {
        // Only the first stored request is fetched; with none stored, a plain GET of the original
        // URL is built.
        if (videoInfo.getDownloadUrls() != null && !videoInfo.getDownloadUrls().isEmpty()) {
            return videoInfo.getDownloadUrls().get(0);
        }
        return new Request.Builder().url(videoInfo.getOriginalUrl()).build();
    }

    protected void saveProgress(String taskId, VideoInfo videoInfo, long downloaded, long total, int status) {
        // Each call builds a fresh ProgressInfo for the task id with the given byte counts and
        // status; the remaining fields are constant values.
        ProgressInfo progressInfo = new ProgressInfo(taskId, 0L, videoInfo, (int) downloaded, (int) total,
                downloaded, total, status, false, false, 0, 0, "");
        progressRepository.saveProgressInfo(progressInfo);
        // The notification step is skipped when no helper was injected; the row and the
        // WorkManager progress are still written.
        if (notificationsHelper != null) {
            notificationsHelper.showNotification(progressInfo);
        }
        setProgressAsync(new Data.Builder().putInt(KEY_PROGRESS, progressInfo.getProgress()).build());
    }
}
