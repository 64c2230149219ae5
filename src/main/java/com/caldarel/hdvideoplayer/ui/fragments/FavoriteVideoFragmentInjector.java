/*
 * The Hilt component implements this, so the fragment's cast to it succeeds.
 */
package com.caldarel.hdvideoplayer.ui.fragments;

/**
 * Entry point that Hilt_FavoriteVideoFragment casts its component to. The fragment has no
 * injected fields, so the method takes no instance.
 */
public interface FavoriteVideoFragmentInjector {
  void inject();
}
