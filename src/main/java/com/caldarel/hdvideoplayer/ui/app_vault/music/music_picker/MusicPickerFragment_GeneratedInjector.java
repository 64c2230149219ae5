/*
 * Cast target in Hilt_MusicPickerFragment.inject; one call fills the fragment's injected fields.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker;

/**
 * Entry point that injects dependencies into a MusicPickerFragment instance.
 */
public interface MusicPickerFragment_GeneratedInjector {
  void injectMusicPickerFragment(MusicPickerFragment musicPickerFragment);
}
