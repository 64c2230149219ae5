/*
 * Hilt_VideoPickerFragment.inject casts its component to this type and calls it once.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.videos.video_picker;

/**
 * Entry point that injects dependencies into a VideoPickerFragment instance.
 */
public interface VideoPickerFragment_GeneratedInjector {
  void injectVideoPickerFragment(VideoPickerFragment videoPickerFragment);
}
