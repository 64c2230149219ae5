/*
 * Hilt's fragment component implements this method, and the generated base class of the fragment
 * calls it during attach.
 */
package com.cyveDex.ui.main.home.browser.detectedVideos;

/**
 * Entry point that injects dependencies into a DetectedVideosTabFragment instance.
 */
public interface DetectedVideosTabFragment_GeneratedInjector {
  void injectDetectedVideosTabFragment(DetectedVideosTabFragment detectedVideosTabFragment);
}
