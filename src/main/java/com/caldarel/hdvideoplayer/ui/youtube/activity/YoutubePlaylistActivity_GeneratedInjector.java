/*
 * A component implementing this interface fills the activity's fields in one call, the same way
 * the fragment injectors here do.
 */
package com.caldarel.hdvideoplayer.ui.youtube.activity;

/**
 * Entry point that injects dependencies into a YoutubePlaylistActivity instance.
 */
public interface YoutubePlaylistActivity_GeneratedInjector {
  void injectYoutubePlaylistActivity(YoutubePlaylistActivity youtubePlaylistActivity);
}
