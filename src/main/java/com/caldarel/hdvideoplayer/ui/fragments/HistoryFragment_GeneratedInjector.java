/*
 * Used like HomeFragment_GeneratedInjector in Hilt_HomeFragment: the component is cast to it on
 * attach.
 */
package com.caldarel.hdvideoplayer.ui.fragments;

/**
 * Entry point that injects dependencies into a HistoryFragment instance.
 */
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
