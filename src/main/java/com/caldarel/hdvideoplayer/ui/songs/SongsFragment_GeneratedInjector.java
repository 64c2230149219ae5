/*
 * Implemented by the fragment's component; Hilt_SongsFragment.inject casts the component to it.
 */
package com.caldarel.hdvideoplayer.ui.songs;

/**
 * Entry point that injects dependencies into a SongsFragment instance.
 */
public interface SongsFragment_GeneratedInjector {
  void injectSongsFragment(SongsFragment songsFragment);
}
