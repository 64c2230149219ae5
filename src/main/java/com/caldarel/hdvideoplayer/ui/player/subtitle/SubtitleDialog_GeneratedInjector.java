/*
 * Hilt_SubtitleDialog.inject casts its component to this type to fill a SubtitleDialog's fields.
 */
package com.caldarel.hdvideoplayer.ui.player.subtitle;

/**
 * Entry point that injects dependencies into a SubtitleDialog instance.
 */
public interface SubtitleDialog_GeneratedInjector {
  void injectSubtitleDialog(SubtitleDialog subtitleDialog);
}
