/*
 * Its single method takes the ArtistSongsFragment whose injectable fields are to be filled.
 */
package com.caldarel.hdvideoplayer.ui.artist;

/**
 * Entry point that injects dependencies into a ArtistSongsFragment instance.
 */
public interface ArtistSongsFragment_GeneratedInjector {
  void injectArtistSongsFragment(ArtistSongsFragment artistSongsFragment);
}
