/*
 * Declares one injection method that takes a CompletedDownloadOptionsBottomsheet, the form Hilt
 * uses for member injection.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

public interface CompletedDownloadOptionsBottomsheet_GeneratedInjector {
  void injectCompletedDownloadOptionsBottomsheet(CompletedDownloadOptionsBottomsheet completedDownloadOptionsBottomsheet);
}
