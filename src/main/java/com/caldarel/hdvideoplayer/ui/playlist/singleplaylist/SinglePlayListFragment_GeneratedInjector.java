/*
 * Hilt_SinglePlayListFragment casts its component to this interface inside inject, so the
 * component must implement it.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist;

/**
 * Entry point that injects dependencies into a SinglePlayListFragment instance.
 */
public interface SinglePlayListFragment_GeneratedInjector {
  void injectSinglePlayListFragment(SinglePlayListFragment singlePlayListFragment);
}
