/*
 * The fragment's component is cast to this and called to fill DuplicateFragment's fields.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.duplicate;

/**
 * Entry point that injects dependencies into a DuplicateFragment instance.
 */
public interface DuplicateFragment_GeneratedInjector {
  void injectDuplicateFragment(DuplicateFragment duplicateFragment);
}
