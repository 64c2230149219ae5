/*
 * A component implementing this interface fills a YoutubeHomeFragment's fields;
 * Hilt_YoutubeHomeFragment.inject casts its component to it.
 */
package com.caldarel.hdvideoplayer.ui.youtube.fragment;

/**
 * Entry point that injects dependencies into a YoutubeHomeFragment instance.
 */
public interface YoutubeHomeFragment_GeneratedInjector {
  void injectYoutubeHomeFragment(YoutubeHomeFragment youtubeHomeFragment);
}
