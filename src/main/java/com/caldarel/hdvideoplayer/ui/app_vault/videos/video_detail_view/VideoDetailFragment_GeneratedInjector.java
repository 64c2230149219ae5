/*
 * Hilt_VideoDetailFragment.inject casts its component to this type and calls it once.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.videos.video_detail_view;

/**
 * Entry point that injects dependencies into a VideoDetailFragment instance.
 */
public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
