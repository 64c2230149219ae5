/*
 * inject in Hilt_BottomSheetPlaybackSpeed casts its component to this interface to fill a
 * BottomSheetPlaybackSpeed's fields.
 */
package com.caldarel.hdvideoplayer.ui.playbackspeed;

/**
 * Entry point that injects dependencies into a BottomSheetPlaybackSpeed instance.
 */
public interface BottomSheetPlaybackSpeed_GeneratedInjector {
  void injectBottomSheetPlaybackSpeed(BottomSheetPlaybackSpeed bottomSheetPlaybackSpeed);
}
