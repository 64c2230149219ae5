/*
 * A component cast to this interface fills a RecentFragment's fields through its single method.
 */
package com.caldarel.hdvideoplayer.ui.status_saver;

/**
 * Entry point that injects dependencies into a RecentFragment instance.
 */
public interface RecentFragment_GeneratedInjector {
  void injectRecentFragment(RecentFragment recentFragment);
}
