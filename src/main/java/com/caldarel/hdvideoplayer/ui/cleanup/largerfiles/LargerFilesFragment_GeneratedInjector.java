/*
 * The fragment's component implements this, and Hilt_LargerFilesFragment casts to it and injects
 * once.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.largerfiles;

/**
 * Entry point that injects dependencies into a LargerFilesFragment instance.
 */
public interface LargerFilesFragment_GeneratedInjector {
  void injectLargerFilesFragment(LargerFilesFragment largerFilesFragment);
}
