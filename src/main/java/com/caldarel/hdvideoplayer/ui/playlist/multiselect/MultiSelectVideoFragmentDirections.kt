/*
 * Exposes the global navigation actions to the multi-select screen by delegating each one to
 * HomeFragmentDirections, so both screens build the same NavDirections.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect

import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections

/**
 * The private constructor leaves this class as a holder for its companion functions only.
 */
class MultiSelectVideoFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPropanel(): NavDirections = HomeFragmentDirections.actionGlobalPropanel()

    fun actionGlobalStatusSaverFragment(): NavDirections =
        HomeFragmentDirections.actionGlobalStatusSaverFragment()

    fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String):
        NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid,
            foldername)

    fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
        NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid,
            foldername)

    /**
     * The defaults of an empty path and source with hasFile true are passed through unchanged to
     * the home action.
     */
    fun actionGlobalFileManagerFragmentDirectories(
      directoryPath: String? = "",
      directorySource: String? = "",
      hasFile: Boolean = true,
    ): NavDirections = HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath, directorySource, hasFile)
  }
}
