/*
 * A component implementing this interface fills a YoutubePlaylistFragment's fields;
 * Hilt_YoutubePlaylistFragment.inject casts its component to it.
 */
package com.caldarel.hdvideoplayer.ui.youtube.fragment;

/**
 * Entry point that injects dependencies into a YoutubePlaylistFragment instance.
 */
public interface YoutubePlaylistFragment_GeneratedInjector {
  void injectYoutubePlaylistFragment(YoutubePlaylistFragment youtubePlaylistFragment);
}
