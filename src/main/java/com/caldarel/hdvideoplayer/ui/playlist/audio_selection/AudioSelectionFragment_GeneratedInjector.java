/*
 * A component implementing this fills the injected fields of the AudioSelectionFragment it is
 * given.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection;

/**
 * Entry point that injects dependencies into a AudioSelectionFragment instance.
 */
public interface AudioSelectionFragment_GeneratedInjector {
  void injectAudioSelectionFragment(AudioSelectionFragment audioSelectionFragment);
}
