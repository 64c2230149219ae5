/*
 * Dagger's component implements this method to fill CreateNewPlaylistBottomsheet's injected
 * fields; the Hilt base class casts its component to this type and calls it.
 */
package com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection;

/**
 * Entry point that injects dependencies into a CreateNewPlaylistBottomsheet instance.
 */
public interface CreateNewPlaylistBottomsheet_GeneratedInjector {
  void injectCreateNewPlaylistBottomsheet(CreateNewPlaylistBottomsheet createNewPlaylistBottomsheet);
}
