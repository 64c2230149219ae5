/*
 * Builds YoutubeDlDownloaderWorker from WorkManager's per-run Context and WorkerParameters and a
 * FileUtil taken from the graph. create wraps the provider once, and each get pulls a new value
 * from it. newInstance is the only place in this factory that calls the worker's constructor.
 */
package com.cyveDex.util.downloaders.youtubedl_downloader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyveDex.util.FileUtil;

import javax.inject.Provider;

/**
 * Creates YoutubeDlDownloaderWorker. The Context and WorkerParameters come from WorkManager on each
 * call; FileUtil
 * comes from its provider.
 */
public final class YoutubeDlDownloaderWorker_Factory {
  private final Provider<FileUtil> fileUtilProvider;

  public YoutubeDlDownloaderWorker_Factory(Provider<FileUtil> fileUtilProvider) {
    this.fileUtilProvider = fileUtilProvider;
  }

  public YoutubeDlDownloaderWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, fileUtilProvider.get());
  }

  public static YoutubeDlDownloaderWorker_Factory create(Provider<FileUtil> fileUtilProvider) {
    return new YoutubeDlDownloaderWorker_Factory(fileUtilProvider);
  }

  /**
   * Because this method is static, the worker can also be built with a chosen FileUtil and no
   * provider.
   */
  public static YoutubeDlDownloaderWorker newInstance(Context appContext, WorkerParameters params, FileUtil fileUtil) {
    return new YoutubeDlDownloaderWorker(appContext, params, fileUtil);
  }
}
