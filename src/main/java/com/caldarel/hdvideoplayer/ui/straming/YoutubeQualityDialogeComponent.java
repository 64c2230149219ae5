/*
 * A component implementing this fills a YoutubeQualityDialoge's injected fields through its one
 * method.
 */
package com.caldarel.hdvideoplayer.ui.straming;

/**
 * Entry point that Hilt_YoutubeQualityDialoge casts its component to before injecting.
 */
public interface YoutubeQualityDialogeComponent {
  void injectYoutubeQuality(YoutubeQualityDialoge youtubeQualityDialoge);
}
