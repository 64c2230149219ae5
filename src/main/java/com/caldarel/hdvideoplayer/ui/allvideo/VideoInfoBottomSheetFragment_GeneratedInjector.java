package com.caldarel.hdvideoplayer.ui.allvideo;

/**
 * Entry point that injects dependencies into a VideoInfoBottomSheetFragment instance.
 */
public interface VideoInfoBottomSheetFragment_GeneratedInjector {
  void injectVideoInfoBottomSheetFragment(VideoInfoBottomSheetFragment videoInfoBottomSheetFragment);
}
