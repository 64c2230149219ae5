/*
 * Implemented by the fragment's Hilt component; Hilt_FavoriteFragment.inject casts its component
 * to this type.
 */
package com.caldarel.hdvideoplayer.ui.favorite;

/**
 * Entry point that injects dependencies into a FavoriteFragment instance.
 */
public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
