/*
 * The fragment's component implements this, and Hilt_WatchedvideosFragment casts to it and injects
 * once.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos;

/**
 * Entry point that injects dependencies into a WatchedvideosFragment instance.
 */
public interface WatchedvideosFragment_GeneratedInjector {
  void injectWatchedvideosFragment(WatchedvideosFragment watchedvideosFragment);
}
