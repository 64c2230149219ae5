/*
 * A component implementing this interface fills a YoutubeVideosFragment's fields;
 * Hilt_YoutubeVideosFragment.inject casts its component to it.
 */
package com.caldarel.hdvideoplayer.ui.youtube.fragment;

/**
 * Entry point that injects dependencies into a YoutubeVideosFragment instance.
 */
public interface YoutubeVideosFragment_GeneratedInjector {
  void injectYoutubeVideosFragment(YoutubeVideosFragment youtubeVideosFragment);
}
