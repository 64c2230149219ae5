/*
 * Dagger entry point that the Hilt component implements so it can fill a VideosFragment's injected
 * fields.
 */
package com.caldarel.hdvideoplayer.ui.videos;

/**
 * Entry point that injects dependencies into a VideosFragment instance.
 */
public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
