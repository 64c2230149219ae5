/*
 * Cast target in Hilt_VideoFragment.inject for filling VideoFragment's fields.
 */
package com.cyveDex.ui.main.video;

/**
 * Entry point that injects dependencies into a VideoFragment instance.
 */
public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
