/*
 * A worker that skips the base class's choice between a regular and a youtube-dl download and
 * always runs downloadRegular, with the inherited progress saving. buildWorkRequest hides the base
 * method so WorkManager builds this class, with the same input data and the task id as its tag.
 */
package com.cyveDex.util.downloaders.custom_downloader_service;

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

/** Downloads a video as one plain HTTP file, whatever kind it is marked. */
@HiltWorker
public class CustomRegularDownloaderWorker extends GenericDownloadWorkerWrapper {
    @AssistedInject
    public CustomRegularDownloaderWorker(@Assisted @NonNull Context appContext,
            @Assisted @NonNull WorkerParameters params, FileUtil fileUtil) {
        super(appContext, params, fileUtil);
    }

    public static OneTimeWorkRequest buildWorkRequest(String taskId, VideoInfo videoInfo) {
        return new OneTimeWorkRequest.Builder(CustomRegularDownloaderWorker.class)
                .setInputData(buildInputData(taskId, videoInfo))
                .addTag(taskId)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        VideoInfo videoInfo = readVideoInfo();
        if (videoInfo == null) {
            // Missing or undecodable input fails at once, before any progress is saved.
            return Result.failure();
        }
        // Runs even for a video not marked regular, fetching its first request or original URL as
        // one file.
        return downloadRegular(getTaskId(), videoInfo);
    }
}
