/*
 * Hilt_SinglePlayListAudioFragment.inject casts the fragment's component to this type and calls it
 * once per instance.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist;

/**
 * Entry point that injects dependencies into a SinglePlayListAudioFragment instance.
 */
public interface SinglePlayListAudioFragment_GeneratedInjector {
  void injectSinglePlayListAudioFragment(SinglePlayListAudioFragment singlePlayListAudioFragment);
}
