package com.cyveDex.util.downloaders.generic_downloader.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds GenericDownloadWorkerWrapper from the Context and WorkerParameters that WorkManager passes
 * in.
 */
@AssistedFactory
public interface GenericDownloadWorkerWrapper_AssistedFactory extends WorkerAssistedFactory<GenericDownloadWorkerWrapper> {
}
