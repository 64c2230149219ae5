/*
 * Builds the NavDirections used to leave the single-playlist audio screen. One local action opens
 * the multi-select screen with only a playlist id. The global actions forward their arguments
 * unchanged to HomeFragmentDirections and return its result. The outer class has a private
 * constructor, so callers use the companion functions.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R

class SinglePlayListAudioFragmentDirections private constructor() {
  data class ActionSinglePlaylistAudioFragmentToMultiSelectAudioFragment(
    public val playlistid: Long
  ) : NavDirections {
    /**
     * Navigation takes its destination from this action id, and the bundle below supplies only the
     * arguments.
     */
    override val actionId: Int =
        R.id.action_singlePlaylistAudioFragment_to_multiSelectAudioFragment

    /**
     * Only playlistid goes into the bundle. The destination comes from actionId.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("playlistid", this.playlistid)
        return result
      }
  }

  companion object {
    /**
     * Returns the data class typed only as NavDirections, so callers see only the action id and
     * the arguments.
     */
    fun actionSinglePlaylistAudioFragmentToMultiSelectAudioFragment(playlistid: Long): NavDirections
        = ActionSinglePlaylistAudioFragmentToMultiSelectAudioFragment(playlistid)

    fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String): NavDirections =
        HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid, foldername)

    /**
     * The defaults, two empty strings and hasFile true, are passed on unchanged when a caller
     * omits them.
     */
    fun actionGlobalFileManagerFragmentDirectories(
      directoryPath: String? = "",
      directorySource: String? = "",
      hasFile: Boolean = true
    ): NavDirections = HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath,
        directorySource, hasFile)

    fun actionGlobalPropanel(): NavDirections = HomeFragmentDirections.actionGlobalPropanel()

    fun actionGlobalStatusSaverFragment(): NavDirections =
        HomeFragmentDirections.actionGlobalStatusSaverFragment()

    /**
     * Takes the same playlist id and folder name that SinglePlayListAudioFragmentArgs reads back.
     */
    fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String): NavDirections =
        HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid, foldername)
  }
}
