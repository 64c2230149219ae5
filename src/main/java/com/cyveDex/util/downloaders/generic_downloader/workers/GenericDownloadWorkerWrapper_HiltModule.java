/*
 * Registers the wrapper's assisted factory in the singleton graph's string-keyed map of worker
 * factories, so HiltWorkerFactory can build the worker by name.
 */
package com.cyveDex.util.downloaders.generic_downloader.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the assisted factory of GenericDownloadWorkerWrapper into HiltWorkerFactory's map, under the
 * worker's class
 * name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GenericDownloadWorkerWrapper.class
)
public interface GenericDownloadWorkerWrapper_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, because that is the name
   * WorkManager hands the factory. Moving or renaming the class without changing this string
   * leaves the worker unbuildable through this map.
   */
  @Binds
  @IntoMap
  @StringKey("com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GenericDownloadWorkerWrapper_AssistedFactory factory);
}
