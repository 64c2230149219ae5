/*
 * The Hilt component implements this, and Hilt_ExitFragment.inject casts its component to this
 * type.
 */
package com.caldarel.hdvideoplayer.ui.fragments;

/**
 * Entry point that injects dependencies into a ExitFragment instance.
 */
public interface ExitFragment_GeneratedInjector {
  void injectExitFragment(ExitFragment exitFragment);
}
