/*
 * Builds one YoutubeDlDownloaderWorker per get call. The per-run Context and WorkerParameters from
 * WorkManager and a FileUtil from the provider go into the constructor through newInstance. The
 * members injector then fills the injected fields.
 */
package com.cyveDex.util.downloaders.youtubedl_downloader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyveDex.util.FileUtil;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Creates YoutubeDlDownloaderWorker. The Context and WorkerParameters come from WorkManager on each
 * call; FileUtil
 * comes from its provider, and the members injector sets the injected fields.
 */
public final class YoutubeDlDownloaderWorker_Factory {
  private final Provider<FileUtil> fileUtilProvider;

  /**
   * The injector is typed for GenericDownloadWorkerWrapper, and get can pass it a
   * YoutubeDlDownloaderWorker only because that class is a subtype. It therefore sets the members
   * that GenericDownloadWorkerWrapper declares for injection.
   */
  private final MembersInjector<GenericDownloadWorkerWrapper> membersInjector;

  public YoutubeDlDownloaderWorker_Factory(Provider<FileUtil> fileUtilProvider,
      MembersInjector<GenericDownloadWorkerWrapper> membersInjector) {
    this.fileUtilProvider = fileUtilProvider;
    this.membersInjector = membersInjector;
  }

  public YoutubeDlDownloaderWorker get(Context appContext, WorkerParameters params) {
    // A FileUtil is requested from the provider on each call, before any field injection.
    YoutubeDlDownloaderWorker instance = newInstance(appContext, params, fileUtilProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static YoutubeDlDownloaderWorker_Factory create(Provider<FileUtil> fileUtilProvider,
      MembersInjector<GenericDownloadWorkerWrapper> membersInjector) {
    return new YoutubeDlDownloaderWorker_Factory(fileUtilProvider, membersInjector);
  }

  public static YoutubeDlDownloaderWorker newInstance(Context appContext, WorkerParameters params, FileUtil fileUtil) {
    return new YoutubeDlDownloaderWorker(appContext, params, fileUtil);
  }
}
