/*
 * Hilt_ArtistFragment.inject casts its component to this type, calling it at most once.
 */
package com.caldarel.hdvideoplayer.ui.artist;

/**
 * Entry point that injects dependencies into a ArtistFragment instance.
 */
public interface ArtistFragment_GeneratedInjector {
  void injectArtistFragment(ArtistFragment artistFragment);
}
