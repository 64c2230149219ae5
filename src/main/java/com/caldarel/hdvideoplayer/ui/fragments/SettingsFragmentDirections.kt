/*
 * Supplies the NavDirections used to leave the settings screen. Five global actions forward to
 * HomeFragmentDirections with the same arguments, so those destinations are built one way from any
 * screen. Only the theme action builds its own ActionOnlyNavDirections, which carries an action id
 * and no arguments. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R

public class SettingsFragmentDirections private constructor() {
  public companion object {
    /**
     * When omitted, both path arguments default to empty strings and hasFile to true. All three
     * are passed unchanged to HomeFragmentDirections.
     */
    public fun actionGlobalFileManagerFragmentDirectories(
      directoryPath: String? = "",
      directorySource: String? = "",
      hasFile: Boolean = true,
    ): NavDirections =
        HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath,
        directorySource, hasFile)

    public fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String):
            NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid,
        foldername)

    public fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
            NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid,
        foldername)

    public fun actionGlobalStatusSaverFragment(): NavDirections =
        HomeFragmentDirections.actionGlobalStatusSaverFragment()

    public fun actionGlobalPropanel(): NavDirections = HomeFragmentDirections.actionGlobalPropanel()

    public fun actionSettingsFragmentToThemeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_themeFragment)
  }
}
