/*
 * Hands out CustomRegularDownloaderWorker instances. get pulls a FileUtil from the provider on
 * every call and passes it, with WorkManager's context and parameters, to newInstance, which calls
 * the constructor. create wraps a provider into a factory.
 */
package com.cyveDex.util.downloaders.custom_downloader_service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyveDex.util.FileUtil;

import javax.inject.Provider;

/**
 * Creates CustomRegularDownloaderWorker. The Context and WorkerParameters come from WorkManager on
 * each call; FileUtil
 * comes from its provider.
 */
public final class CustomRegularDownloaderWorker_Factory {
  private final Provider<FileUtil> fileUtilProvider;

  public CustomRegularDownloaderWorker_Factory(Provider<FileUtil> fileUtilProvider) {
    this.fileUtilProvider = fileUtilProvider;
  }

  public CustomRegularDownloaderWorker get(Context appContext, WorkerParameters params) {
    // Whether FileUtil is shared or new depends on the provider; either way the folder follows
    // FileUtil's static flags.
    return newInstance(appContext, params, fileUtilProvider.get());
  }

  public static CustomRegularDownloaderWorker_Factory create(Provider<FileUtil> fileUtilProvider) {
    return new CustomRegularDownloaderWorker_Factory(fileUtilProvider);
  }

  public static CustomRegularDownloaderWorker newInstance(Context appContext, WorkerParameters params, FileUtil fileUtil) {
    return new CustomRegularDownloaderWorker(appContext, params, fileUtil);
  }
}
