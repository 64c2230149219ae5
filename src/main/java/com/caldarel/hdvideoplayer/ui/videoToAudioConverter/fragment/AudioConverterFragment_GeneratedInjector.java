/*
 * Hilt_AudioConverterFragment.inject casts its component to this type, so the component must
 * implement it or injection throws.
 */
package com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment;

/**
 * Entry point that injects dependencies into a AudioConverterFragment instance.
 */
public interface AudioConverterFragment_GeneratedInjector {
  void injectAudioConverterFragment(AudioConverterFragment audioConverterFragment);
}
