package com.caldarel.hdvideoplayer.ui.status_saver.statusnew;

/**
 * Entry point that injects dependencies into a SavedFragment instance.
 */
public interface SavedFragment_GeneratedInjector {
  void injectSavedFragment(SavedFragment savedFragment);
}
