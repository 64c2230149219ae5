/*
 * Hilt_VideoSelectionFragment casts its generated component to this interface inside inject, which
 * runs on attach.
 */
package com.caldarel.hdvideoplayer.ui.playlist.video_selection;

/**
 * Entry point that injects dependencies into a VideoSelectionFragment instance.
 */
public interface VideoSelectionFragment_GeneratedInjector {
  void injectVideoSelectionFragment(VideoSelectionFragment videoSelectionFragment);
}
