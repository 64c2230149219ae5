/*
 * Lists the navigation actions available from the multi-select audio screen. The private
 * constructor means no instance is ever created, and each function delegates to
 * HomeFragmentDirections. As a result, these global actions lead to the same destinations, with
 * the same arguments, as they do from the home screen.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection

import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections

class MultiSelectAudioFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalPropanel(): NavDirections =
        HomeFragmentDirections.actionGlobalPropanel()

    public fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
        NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid, foldername)

    public fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String):
        NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid, foldername)

    public fun actionGlobalStatusSaverFragment(): NavDirections =
        HomeFragmentDirections.actionGlobalStatusSaverFragment()

    /**
     * The defaults of empty strings and hasFile set to true are passed through unchanged to the
     * home screen's action.
     */
    public fun actionGlobalFileManagerFragmentDirectories(
      directoryPath: String? = "",
      directorySource: String? = "",
      hasFile: Boolean = true,
    ): NavDirections = HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath,
        directorySource, hasFile)
  }
}
