/*
 * Keeps the list of downloads from ProgressRepository in an observable field, and turns the
 * screen's requests into database writes and WorkManager jobs. Each download gets a random UUID
 * that is both its ProgressInfo id and its work name. Pause and cancel stop the worker by that id,
 * and resume enqueues it again under the same name. Database writes and enqueueing run on the io
 * scheduler through runIo, and all subscriptions share one CompositeDisposable.
 */
package com.cyveDex.ui.main.progress;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.cyveDex.data.local.room.entity.ProgressInfo;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.data.repository.ProgressRepository;
import com.cyveDex.util.AppLogger;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.downloaders.custom_downloader_service.CustomRegularDownloaderWorker;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper;
import com.cyveDex.util.downloaders.youtubedl_downloader.YoutubeDlDownloaderWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Downloads in progress: the list the ProgressInfo table holds, and starting, pausing, resuming
 * and cancelling a download. Each download runs as unique work named by its task id.
 */
@HiltViewModel
public class ProgressViewModel extends ViewModel {
    private final FileUtil fileUtil;

    private final ProgressRepository progressRepository;

    /**
     * stop's clear disposes everything added so far, the list subscription and unfinished runIo
     * jobs alike, yet the container stays usable for the next start.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts as an empty list so bindings see no null before getProgressInfos first emits.
     */
    private final ObservableField<List<ProgressInfo>> progressInfos = new ObservableField<>(new ArrayList<>());

    @Inject
    public ProgressViewModel(FileUtil fileUtil, ProgressRepository progressRepository) {
        this.fileUtil = fileUtil;
        this.progressRepository = progressRepository;
    }

    /**
     * Each call adds a new subscription; ProgressFragment pairs it with stop in onDestroyView so
     * one is active per view.
     */
    public void start() {
        disposables.add(progressRepository.getProgressInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progressInfos::set, error -> AppLogger.e("Progress load failed: " + error)));
    }

    public void stop() {
        disposables.clear();
    }

    /** Records the download as queued and starts its worker; returns the task id. */
    public String downloadVideo(Context context, VideoInfo videoInfo) {
        // A fresh UUID on every call, so starting the same video twice gives two separate
        // downloads.
        String taskId = UUID.randomUUID().toString();
        // Status STATUS_QUEUED and counters at 0; the row is written before enqueue in the same io
        // task, so it exists by the time the work is queued.
        ProgressInfo progressInfo = new ProgressInfo(taskId, 0L, videoInfo, 0, 0, 0L, 0L,
                ProgressInfo.STATUS_QUEUED, false, false, 0, 0, "");
        runIo(() -> {
            progressRepository.saveProgressInfo(progressInfo);
            enqueue(context, taskId, videoInfo);
        });
        // Returned at once, before the io task has saved anything.
        return taskId;
    }

    public void pauseDownload(Context context, ProgressInfo progressInfo) {
        // The worker is cancelled right away on the caller's thread, and the PAUSED status reaches
        // the database later on io.
        WorkManager.getInstance(context).cancelUniqueWork(progressInfo.getId());
        // The ProgressInfo from the list is changed in place before it is saved.
        progressInfo.setDownloadStatus(ProgressInfo.STATUS_PAUSED);
        runIo(() -> progressRepository.saveProgressInfo(progressInfo));
    }

    /** Starts the worker again; a regular download goes on from its partial file. */
    public void resumeDownload(Context context, ProgressInfo progressInfo) {
        // enqueue reuses the same id as work name with REPLACE, so any leftover work under that
        // name is replaced, not run alongside.
        progressInfo.setDownloadStatus(ProgressInfo.STATUS_QUEUED);
        runIo(() -> {
            progressRepository.saveProgressInfo(progressInfo);
            enqueue(context, progressInfo.getId(), progressInfo.getVideoInfo());
        });
    }

    /** Stops the download, removes it from the list and deletes its partial file. */
    public void cancelDownload(Context context, ProgressInfo progressInfo) {
        WorkManager.getInstance(context).cancelUniqueWork(progressInfo.getId());
        runIo(() -> {
            progressRepository.deleteProgressInfo(progressInfo);
            // A download with STATUS_SUCCESS or without VideoInfo keeps its files; otherwise the
            // partial file is the target path plus PART_SUFFIX.
            if (progressInfo.getVideoInfo() != null && progressInfo.getDownloadStatus() != ProgressInfo.STATUS_SUCCESS) {
                File target = GenericDownloadWorkerWrapper.getTargetFile(fileUtil, progressInfo.getVideoInfo());
                // delete's result is ignored, so a missing partial file causes no error.
                new File(target.getPath() + GenericDownloadWorkerWrapper.PART_SUFFIX).delete();
            }
        });
    }

    private void enqueue(Context context, String taskId, VideoInfo videoInfo) {
        // isRegularDownload picks the worker: CustomRegularDownloaderWorker for regular downloads,
        // YoutubeDlDownloaderWorker otherwise; both build the request from taskId and videoInfo.
        OneTimeWorkRequest request = videoInfo.isRegularDownload()
                ? CustomRegularDownloaderWorker.buildWorkRequest(taskId, videoInfo)
                : YoutubeDlDownloaderWorker.buildWorkRequest(taskId, videoInfo);
        // REPLACE cancels and removes unfinished work already queued under taskId before adding
        // this request, so one download never has two live workers.
        WorkManager.getInstance(context).enqueueUniqueWork(taskId, ExistingWorkPolicy.REPLACE, request);
    }

    /**
     * Failures are only logged through AppLogger; callers get no signal of success or failure.
     */
    private void runIo(io.reactivex.rxjava3.functions.Action action) {
        disposables.add(Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> AppLogger.e("Download update failed: " + error)));
    }

    public ObservableField<List<ProgressInfo>> getProgressInfos() {
        return progressInfos;
    }

    /**
     * Dispose rather than clear, so any later add to the container is disposed at once.
     */
    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
