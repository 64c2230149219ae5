/*
 * Hilt_VideoStreamPagerFragment.inject casts its component to this type and calls the method at
 * most once per fragment.
 */
package com.caldarel.hdvideoplayer.ui.straming;

/**
 * Entry point that injects dependencies into a VideoStreamPagerFragment instance.
 */
public interface VideoStreamPagerFragment_GeneratedInjector {
  void injectVideoStreamPagerFragment(VideoStreamPagerFragment videoStreamPagerFragment);
}
