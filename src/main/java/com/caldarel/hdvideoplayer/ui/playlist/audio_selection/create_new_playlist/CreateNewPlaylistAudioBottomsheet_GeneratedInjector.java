/*
 * Hilt_CreateNewPlaylistAudioBottomsheet.inject casts the fragment's component to this type and
 * calls it at most once per instance.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist;

/**
 * Entry point that injects dependencies into a CreateNewPlaylistAudioBottomsheet instance.
 */
public interface CreateNewPlaylistAudioBottomsheet_GeneratedInjector {
  void injectCreateNewPlaylistAudioBottomsheet(CreateNewPlaylistAudioBottomsheet createNewPlaylistAudioBottomsheet);
}
