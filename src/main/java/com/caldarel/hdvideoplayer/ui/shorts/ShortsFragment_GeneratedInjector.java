/*
 * Implemented by the fragment's component; Hilt_ShortsFragment.inject casts the component to it.
 */
package com.caldarel.hdvideoplayer.ui.shorts;

/**
 * Entry point that injects dependencies into a ShortsFragment instance.
 */
public interface ShortsFragment_GeneratedInjector {
  void injectShortsFragment(ShortsFragment shortsFragment);
}
