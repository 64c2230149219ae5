/*
 * Hilt_AudioFolderSongFragment.inject casts the component to this and calls it once per fragment
 * instance.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders;

/**
 * Entry point that injects dependencies into a AudioFolderSongFragment instance.
 */
public interface AudioFolderSongFragment_GeneratedInjector {
  void injectAudioFolderSongFragment(AudioFolderSongFragment audioFolderSongFragment);
}
