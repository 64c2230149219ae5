/*
 * Implemented by the fragment's component; Hilt_SearchAudioFragment.inject casts the component to
 * it.
 */
package com.caldarel.hdvideoplayer.ui.searchaudio;

/**
 * Entry point that injects dependencies into a SearchAudioFragment instance.
 */
public interface SearchAudioFragment_GeneratedInjector {
  void injectSearchAudioFragment(SearchAudioFragment searchAudioFragment);
}
