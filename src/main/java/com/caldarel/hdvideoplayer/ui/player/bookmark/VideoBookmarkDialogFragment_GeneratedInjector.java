/*
 * Declares the hook a Hilt component implements to fill a VideoBookmarkDialogFragment's injected
 * fields.
 */
package com.caldarel.hdvideoplayer.ui.player.bookmark;

/**
 * Entry point that injects dependencies into a VideoBookmarkDialogFragment instance.
 */
public interface VideoBookmarkDialogFragment_GeneratedInjector {
  void injectVideoBookmarkDialogFragment(VideoBookmarkDialogFragment videoBookmarkDialogFragment);
}
