package com.cyveDex.util.downloaders.youtubedl_downloader;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds YoutubeDlDownloaderWorker from the Context and WorkerParameters that WorkManager passes
 * in.
 */
@AssistedFactory
public interface YoutubeDlDownloaderWorker_AssistedFactory extends WorkerAssistedFactory<YoutubeDlDownloaderWorker> {
}
