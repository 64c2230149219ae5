/*
 * Declares the single injection method that fills the injected fields of a
 * VideoRestrictedBottomsheet.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader;

/**
 * Entry point that Hilt_VideoRestrictedBottomsheet casts its component to before injecting.
 */
public interface VideoRestrictedBottomsheetComponent {
  void injectVideoRestrict(VideoRestrictedBottomsheet videoRestrictedBottomsheet);
}
