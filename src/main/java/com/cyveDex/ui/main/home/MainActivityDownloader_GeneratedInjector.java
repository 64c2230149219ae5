/*
 * Contract the activity's component implements, so that Hilt_MainActivityDownloader.inject can
 * fill a MainActivityDownloader's fields.
 */
package com.cyveDex.ui.main.home;

/**
 * Entry point that injects dependencies into a MainActivityDownloader instance.
 */
public interface MainActivityDownloader_GeneratedInjector {
  void injectMainActivityDownloader(MainActivityDownloader mainActivityDownloader);
}
