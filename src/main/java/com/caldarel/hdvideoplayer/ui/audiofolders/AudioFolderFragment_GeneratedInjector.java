/*
 * Hilt_AudioFolderFragment.inject casts the fragment's component to this and calls it once.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders;

/**
 * Entry point that injects dependencies into a AudioFolderFragment instance.
 */
public interface AudioFolderFragment_GeneratedInjector {
  void injectAudioFolderFragment(AudioFolderFragment audioFolderFragment);
}
