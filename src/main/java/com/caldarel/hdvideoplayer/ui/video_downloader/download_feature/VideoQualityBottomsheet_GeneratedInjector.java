/*
 * Declares one method that takes a VideoQualityBottomsheet instance for injection.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

public interface VideoQualityBottomsheet_GeneratedInjector {
  void injectVideoQualityBottomsheet(VideoQualityBottomsheet videoQualityBottomsheet);
}
