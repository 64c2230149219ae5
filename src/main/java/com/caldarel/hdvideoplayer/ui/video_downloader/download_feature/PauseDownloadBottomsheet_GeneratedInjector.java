/*
 * Declares one method that takes a PauseDownloadBottomsheet instance for injection.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

public interface PauseDownloadBottomsheet_GeneratedInjector {
  void injectPauseDownloadBottomsheet(PauseDownloadBottomsheet pauseDownloadBottomsheet);
}
