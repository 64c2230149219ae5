/*
 * Hilt_StreamingFragment.inject casts its component to this type and calls it once per instance.
 */
package com.caldarel.hdvideoplayer.ui.straming;

/**
 * Entry point that injects dependencies into a StreamingFragment instance.
 */
public interface StreamingFragment_GeneratedInjector {
  void injectStreamingFragment(StreamingFragment streamingFragment);
}
