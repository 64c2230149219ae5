/*
 * Adds the download worker's assisted factory to the singleton graph's map of worker factories,
 * keyed by class name.
 */
package com.cyveDex.util.downloaders.youtubedl_downloader;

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
 * Puts the assisted factory of YoutubeDlDownloaderWorker into HiltWorkerFactory's map, under the
 * worker's class
 * name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = YoutubeDlDownloaderWorker.class
)
public interface YoutubeDlDownloaderWorker_HiltModule {
  /**
   * This string must match the worker's fully qualified name exactly. WorkManager looks factories
   * up by that name, so a rename needs the key changed too.
   */
  @Binds
  @IntoMap
  @StringKey("com.cyveDex.util.downloaders.youtubedl_downloader.YoutubeDlDownloaderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(YoutubeDlDownloaderWorker_AssistedFactory factory);
}
