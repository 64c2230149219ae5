/*
 * Builds one GenericDownloadWorkerWrapper per get call. WorkManager supplies the Context and
 * WorkerParameters for that run, a FileUtil is drawn from the provider, newInstance runs the
 * constructor, and the members injector then fills the injected fields. The object has to exist
 * before injection can touch it, so construction always comes first.
 */
package com.cyveDex.util.downloaders.generic_downloader.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyveDex.util.FileUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Creates GenericDownloadWorkerWrapper. The Context and WorkerParameters come from WorkManager on
 * each call; FileUtil
 * comes from its provider, and the members injector sets the injected fields.
 */
public final class GenericDownloadWorkerWrapper_Factory {
  private final Provider<FileUtil> fileUtilProvider;

  private final MembersInjector<GenericDownloadWorkerWrapper> membersInjector;

  public GenericDownloadWorkerWrapper_Factory(Provider<FileUtil> fileUtilProvider,
      MembersInjector<GenericDownloadWorkerWrapper> membersInjector) {
    this.fileUtilProvider = fileUtilProvider;
    this.membersInjector = membersInjector;
  }

  public GenericDownloadWorkerWrapper get(Context appContext, WorkerParameters params) {
    // The provider is asked again on every call, so whether workers share one FileUtil depends on
    // how FileUtil is bound.
    GenericDownloadWorkerWrapper instance = newInstance(appContext, params, fileUtilProvider.get());
    // Field injection runs after the constructor returns, so an instance made through newInstance
    // alone still lacks these fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static GenericDownloadWorkerWrapper_Factory create(Provider<FileUtil> fileUtilProvider,
      MembersInjector<GenericDownloadWorkerWrapper> membersInjector) {
    return new GenericDownloadWorkerWrapper_Factory(fileUtilProvider, membersInjector);
  }

  public static GenericDownloadWorkerWrapper newInstance(Context appContext, WorkerParameters params, FileUtil fileUtil) {
    return new GenericDownloadWorkerWrapper(appContext, params, fileUtil);
  }
}
