/*
 * Hilt_HomeAudioFragment.inject casts the fragment's component to this interface to fill its
 * fields once.
 */
package com.caldarel.hdvideoplayer.ui.homeaudio;

/**
 * Entry point that injects dependencies into a HomeAudioFragment instance.
 */
public interface HomeAudioFragment_GeneratedInjector {
  void injectHomeAudioFragment(HomeAudioFragment homeAudioFragment);
}
