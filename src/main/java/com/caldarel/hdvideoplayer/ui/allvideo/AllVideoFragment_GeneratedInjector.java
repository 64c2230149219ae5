/*
 * Declares the one method a component uses to set an AllVideoFragment's injected fields.
 */
package com.caldarel.hdvideoplayer.ui.allvideo;

/**
 * Entry point that injects dependencies into a AllVideoFragment instance.
 */
public interface AllVideoFragment_GeneratedInjector {
  void injectAllVideoFragment(AllVideoFragment allVideoFragment);
}
