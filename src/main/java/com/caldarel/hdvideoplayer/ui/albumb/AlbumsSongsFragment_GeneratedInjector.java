/*
 * Component contract that fills AlbumsSongsFragment's injected fields on attach.
 */
package com.caldarel.hdvideoplayer.ui.albumb;

/**
 * Entry point that injects dependencies into a AlbumsSongsFragment instance.
 */
public interface AlbumsSongsFragment_GeneratedInjector {
  void injectAlbumsSongsFragment(AlbumsSongsFragment albumsSongsFragment);
}
