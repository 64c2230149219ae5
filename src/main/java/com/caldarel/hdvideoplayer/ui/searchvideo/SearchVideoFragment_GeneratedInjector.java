/*
 * Implemented by the fragment's component; Hilt_SearchVideoFragment.inject casts the component to
 * it.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo;

/**
 * Entry point that injects dependencies into a SearchVideoFragment instance.
 */
public interface SearchVideoFragment_GeneratedInjector {
  void injectSearchVideoFragment(SearchVideoFragment searchVideoFragment);
}
