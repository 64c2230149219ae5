/*
 * Hilt_VideoStreamHistoryFragment.inject casts its component to this type and calls the method
 * once per fragment instance.
 */
package com.caldarel.hdvideoplayer.ui.straming.history;

/**
 * Entry point that injects dependencies into a VideoStreamHistoryFragment instance.
 */
public interface VideoStreamHistoryFragment_GeneratedInjector {
  void injectVideoStreamHistoryFragment(VideoStreamHistoryFragment videoStreamHistoryFragment);
}
