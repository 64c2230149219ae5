/*
 * Turns WorkManager's per-run Context and WorkerParameters, plus a FileUtil from the graph, into a
 * GenericDownloadWorkerWrapper. create wraps the provider once. Each get then pulls a FileUtil and
 * passes all three to newInstance, which is the only place in this factory that calls the
 * constructor.
 */
package com.cyveDex.util.downloaders.generic_downloader.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyveDex.util.FileUtil;

import javax.inject.Provider;

/**
 * Creates GenericDownloadWorkerWrapper. The Context and WorkerParameters come from WorkManager on
 * each call; FileUtil
 * comes from its provider.
 */
public final class GenericDownloadWorkerWrapper_Factory {
  private final Provider<FileUtil> fileUtilProvider;

  public GenericDownloadWorkerWrapper_Factory(Provider<FileUtil> fileUtilProvider) {
    this.fileUtilProvider = fileUtilProvider;
  }

  /**
   * Called once per worker run, and the provider is asked again on each call.
   */
  public GenericDownloadWorkerWrapper get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, fileUtilProvider.get());
  }

  public static GenericDownloadWorkerWrapper_Factory create(Provider<FileUtil> fileUtilProvider) {
    return new GenericDownloadWorkerWrapper_Factory(fileUtilProvider);
  }

  public static GenericDownloadWorkerWrapper newInstance(Context appContext, WorkerParameters params, FileUtil fileUtil) {
    return new GenericDownloadWorkerWrapper(appContext, params, fileUtil);
  }
}
