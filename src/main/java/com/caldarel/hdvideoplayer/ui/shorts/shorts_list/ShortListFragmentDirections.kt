/*
 * Lists the navigation actions available from the shorts list screen. Each global action passes
 * its arguments unchanged to the HomeFragmentDirections function of the same name, so that class
 * decides its destination and argument bundle. Only actionShortsListToShortsFragment is defined
 * here, as an action with no arguments built from its resource ID. The private constructor means
 * callers use the companion functions only.
 */
package com.caldarel.hdvideoplayer.ui.shorts.shorts_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R

public class ShortListFragmentDirections private constructor() {
  public companion object {
    /**
     * Any argument the caller leaves out gets its default: an empty string for each path field and
     * true for hasFile.
     */
    public fun actionGlobalFileManagerFragmentDirectories(
      directoryPath: String? = "",
      directorySource: String? = "",
      hasFile: Boolean = true,
    ): NavDirections = HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath,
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

    /**
     * Takes no arguments, so the destination receives no bundle data from this action.
     */
    public fun actionShortsListToShortsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shortsListToShortsFragment)
  }
}
