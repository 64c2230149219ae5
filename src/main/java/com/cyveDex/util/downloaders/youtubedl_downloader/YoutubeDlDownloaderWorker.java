/*
 * Runs one download as a WorkManager job. buildWorkRequest packs a task id and a VideoInfo into a
 * one-time request. doWork gets the VideoInfo back through the inherited readVideoInfo and passes
 * it, with the task id, to downloadWithYoutubeDl; that call's Result becomes the job's result.
 */
package com.cyveDex.util.downloaders.youtubedl_downloader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/** Downloads a video through youtube-dl, which reports whether it can extract. */
@HiltWorker
public class YoutubeDlDownloaderWorker extends GenericDownloadWorkerWrapper {
    @AssistedInject
    public YoutubeDlDownloaderWorker(@Assisted @NonNull Context appContext,
            @Assisted @NonNull WorkerParameters params, FileUtil fileUtil) {
        super(appContext, params, fileUtil);
    }

    /**
     * The task id is also the request's tag, so the job can later be found or cancelled by that
     * id.
     */
    public static OneTimeWorkRequest buildWorkRequest(String taskId, VideoInfo videoInfo) {
        return new OneTimeWorkRequest.Builder(YoutubeDlDownloaderWorker.class)
                .setInputData(buildInputData(taskId, videoInfo))
                .addTag(taskId)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        VideoInfo videoInfo = readVideoInfo();
        // Input with no VideoInfo fails at once, and WorkManager does not retry a failure result.
        if (videoInfo == null) {
            return Result.failure();
        }
        return downloadWithYoutubeDl(getTaskId(), videoInfo);
    }
}
