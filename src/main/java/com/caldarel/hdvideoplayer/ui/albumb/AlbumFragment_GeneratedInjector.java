/*
 * Component contract that fills AlbumFragment's injected fields.
 */
package com.caldarel.hdvideoplayer.ui.albumb;

/**
 * Entry point that injects dependencies into a AlbumFragment instance.
 */
public interface AlbumFragment_GeneratedInjector {
  void injectAlbumFragment(AlbumFragment albumFragment);
}
