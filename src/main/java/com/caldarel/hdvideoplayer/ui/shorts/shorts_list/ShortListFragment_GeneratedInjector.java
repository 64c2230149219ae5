/*
 * Implemented by the fragment's component; Hilt_ShortListFragment.inject casts the component to it
 * and calls injectShortListFragment.
 */
package com.caldarel.hdvideoplayer.ui.shorts.shorts_list;

/**
 * Entry point that injects dependencies into a ShortListFragment instance.
 */
public interface ShortListFragment_GeneratedInjector {
  void injectShortListFragment(ShortListFragment shortListFragment);
}
