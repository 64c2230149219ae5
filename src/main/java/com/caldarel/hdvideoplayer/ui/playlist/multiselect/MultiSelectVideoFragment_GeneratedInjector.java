/*
 * Implemented by the Hilt component that the fragment injects itself through, reached by casting
 * that component.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect;

/**
 * Entry point that injects dependencies into a MultiSelectVideoFragment instance.
 */
public interface MultiSelectVideoFragment_GeneratedInjector {
  void injectMultiSelectVideoFragment(MultiSelectVideoFragment multiSelectVideoFragment);
}
