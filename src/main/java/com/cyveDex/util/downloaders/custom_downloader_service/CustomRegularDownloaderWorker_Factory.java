/*
 * Assembles CustomRegularDownloaderWorker in two steps. The constructor gets the WorkManager
 * Context, the WorkerParameters and a FileUtil from its provider. The members injector then fills
 * the fields declared on GenericDownloadWorkerWrapper. create only wraps the two dependencies, and
 * newInstance skips the member injection.
 */
package com.cyveDex.util.downloaders.custom_downloader_service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyveDex.util.FileUtil;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Creates CustomRegularDownloaderWorker. The Context and WorkerParameters come from WorkManager on
 * each call; FileUtil
 * comes from its provider, and the members injector sets the injected fields.
 */
public final class CustomRegularDownloaderWorker_Factory {
  /**
   * The provider is asked again on each get call, so each worker gets whatever it returns then.
   */
  private final Provider<FileUtil> fileUtilProvider;

  /**
   * The injector is typed for the parent class, so it sets only the parent's injected fields.
   */
  private final MembersInjector<GenericDownloadWorkerWrapper> membersInjector;

  public CustomRegularDownloaderWorker_Factory(Provider<FileUtil> fileUtilProvider,
      MembersInjector<GenericDownloadWorkerWrapper> membersInjector) {
    this.fileUtilProvider = fileUtilProvider;
    this.membersInjector = membersInjector;
  }

  public CustomRegularDownloaderWorker get(Context appContext, WorkerParameters params) {
    CustomRegularDownloaderWorker instance = newInstance(appContext, params, fileUtilProvider.get());
    // Injection runs after construction, so those fields are still unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static CustomRegularDownloaderWorker_Factory create(Provider<FileUtil> fileUtilProvider,
      MembersInjector<GenericDownloadWorkerWrapper> membersInjector) {
    return new CustomRegularDownloaderWorker_Factory(fileUtilProvider, membersInjector);
  }

  /**
   * Builds a worker without member injection; get adds that step.
   */
  public static CustomRegularDownloaderWorker newInstance(Context appContext, WorkerParameters params, FileUtil fileUtil) {
    return new CustomRegularDownloaderWorker(appContext, params, fileUtil);
  }
}
