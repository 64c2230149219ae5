/*
 * Hilt_PlayListFragment.inject casts its component to this type to fill PlayListFragment's fields.
 */
package com.caldarel.hdvideoplayer.ui.playlist;

/**
 * Entry point that injects dependencies into a PlayListFragment instance.
 */
public interface PlayListFragment_GeneratedInjector {
  void injectPlayListFragment(PlayListFragment playListFragment);
}
