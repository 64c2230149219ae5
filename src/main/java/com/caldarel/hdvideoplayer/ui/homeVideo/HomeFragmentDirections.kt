/*
 * Builds the NavDirections the home screen hands to a NavController, each pairing an action id
 * from R.id with the Bundle its destination reads. The two YouTube actions are built in this
 * class. Every call returns a new object, so nothing is shared between navigations.
 */
package com.caldarel.hdvideoplayer.ui.homeVideo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R

/**
 * Actions that start from the home screen. The global ones delegate to the graph-level
 * HomeFragmentDirections, so they send the same ids and keys.
 */
class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same channelName are equal, and arguments builds a new
   * Bundle on every read.
   */
  data class ActionHomeFragment1ToYoutubeVideosFragment(
    val channelName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment1_to_youtubeVideosFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads this argument under the key "channelName". A null channelName is
        // still put under that key, with a null value.
        result.putString("channelName", this.channelName)
        return result
      }
  }

  companion object {
    /**
     * Carries only the action id, so the playlist screen receives an empty argument Bundle.
     */
    fun actionHomeFragment1ToYoutubePlaylistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment1_to_youtubePlaylistFragment)

    fun actionHomeFragment1ToYoutubeVideosFragment(channelName: String?): NavDirections =
        ActionHomeFragment1ToYoutubeVideosFragment(channelName)

    /**
     * Callers that pass nothing get an empty path, an empty source and hasFile true, all forwarded
     * as they are.
     */
    fun actionGlobalFileManagerFragmentDirectories(
      directoryPath: String? = "",
      directorySource: String? = "",
      hasFile: Boolean = true
    ): NavDirections =
        com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(
        directoryPath, directorySource, hasFile)

    fun actionGlobalPropanel(): NavDirections =
        com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalPropanel()

    fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
        NavDirections =
        com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(
        playlistid, foldername)

    fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String): NavDirections =
        com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalSinglePlaylistFragment(
        playlistid, foldername)

    fun actionGlobalStatusSaverFragment(): NavDirections =
        com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalStatusSaverFragment()
  }
}
