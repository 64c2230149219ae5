/*
 * Gives the navigation directions used to leave the theme screen. Each of the five functions
 * forwards to the same-named function on HomeFragmentDirections, so destination ids and argument
 * handling stay in one place. Unlike the settings directions, there is no screen-specific action
 * here. The private constructor makes the companion functions the only entry points.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections

public class ThemeFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalFileManagerFragmentDirectories(
      directoryPath: String? = "",
      directorySource: String? = "",
      hasFile: Boolean = true,
    ): NavDirections =
        HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath,
        directorySource, hasFile)

    /**
     * Both arguments are required and are passed straight through without checks.
     */
    public fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String):
            NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid,
        foldername)

    public fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
            NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid,
        foldername)

    public fun actionGlobalStatusSaverFragment(): NavDirections =
        HomeFragmentDirections.actionGlobalStatusSaverFragment()

    public fun actionGlobalPropanel(): NavDirections = HomeFragmentDirections.actionGlobalPropanel()
  }
}
