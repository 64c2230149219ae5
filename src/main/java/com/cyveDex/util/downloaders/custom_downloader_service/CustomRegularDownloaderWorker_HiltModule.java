/*
 * Registers the worker's assisted factory in HiltWorkerFactory's multibound map, so WorkManager
 * can build the worker through Hilt.
 */
package com.cyveDex.util.downloaders.custom_downloader_service;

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
 * Puts the assisted factory of CustomRegularDownloaderWorker into HiltWorkerFactory's map, under
 * the worker's class
 * name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CustomRegularDownloaderWorker.class
)
public interface CustomRegularDownloaderWorker_HiltModule {
  /**
   * HiltWorkerFactory looks factories up by the worker's class name, so this string must match the
   * class's full name. Moving or renaming the class without updating it leaves Hilt unable to
   * build the worker.
   */
  @Binds
  @IntoMap
  @StringKey("com.cyveDex.util.downloaders.custom_downloader_service.CustomRegularDownloaderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CustomRegularDownloaderWorker_AssistedFactory factory);
}
