package com.cyveDex.util.downloaders.custom_downloader_service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds CustomRegularDownloaderWorker from the Context and WorkerParameters that WorkManager
 * passes in.
 */
@AssistedFactory
public interface CustomRegularDownloaderWorker_AssistedFactory extends WorkerAssistedFactory<CustomRegularDownloaderWorker> {
}
