/*
 * Hilt_MultiSelectAudioFragment.inject casts the fragment's component to this type and calls it
 * once per instance.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection;

/**
 * Entry point that injects dependencies into a MultiSelectAudioFragment instance.
 */
public interface MultiSelectAudioFragment_GeneratedInjector {
  void injectMultiSelectAudioFragment(MultiSelectAudioFragment multiSelectAudioFragment);
}
