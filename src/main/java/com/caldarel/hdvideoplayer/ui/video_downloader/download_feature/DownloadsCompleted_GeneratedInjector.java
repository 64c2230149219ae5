/*
 * Interface that Hilt_DownloadsCompleted.inject casts the Hilt component to in order to inject a
 * DownloadsCompleted fragment.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

public interface DownloadsCompleted_GeneratedInjector {
  void injectDownloadsCompleted(DownloadsCompleted downloadsCompleted);
}
