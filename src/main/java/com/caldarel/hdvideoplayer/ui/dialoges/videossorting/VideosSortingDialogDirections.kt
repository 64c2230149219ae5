/*
 * Defines the navigation targets reachable from the videos-sorting dialog. The nested data class
 * pairs a fixed action id with a video-list destination's id and name, packed into a new Bundle on
 * each read. The global actions in the companion pass their arguments unchanged to
 * HomeFragmentDirections, so those keys and defaults are set there. The private constructor leaves
 * the companion functions as the only way in.
 */
package com.caldarel.hdvideoplayer.ui.dialoges.videossorting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R

class VideosSortingDialogDirections private constructor() {
    data class ActionVideosSortingDialogToVideosFragment(
        val id: String,
        val name: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_videosSortingDialog_to_videosFragment

        /**
         * Each read builds a fresh Bundle, so changing one returned Bundle does not affect the
         * next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("name", this.name)
                return result
            }
    }

    companion object {
        /**
         * The defaults "" and true apply only when the caller omits an argument; an explicit null
         * is passed through as null.
         */
        fun actionGlobalFileManagerFragmentDirectories(
            directoryPath: String? = "",
            directorySource: String? = "",
            hasFile: Boolean = true
        ): NavDirections =
            HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(
                directoryPath, directorySource,
                hasFile
            )

        fun actionGlobalPropanel(): NavDirections =
            HomeFragmentDirections.actionGlobalPropanel()

        fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
                NavDirections =
            HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid,
                foldername)

        fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String):
                NavDirections =
            HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid, foldername)

        fun actionGlobalStatusSaverFragment(): NavDirections =
            HomeFragmentDirections.actionGlobalStatusSaverFragment()

        /**
         * ActionOnlyNavDirections carries the action id with an empty argument Bundle, so the home
         * destination receives no arguments.
         */
        fun actionVideosSortingDialogToHomeFragment1(): NavDirections =
            ActionOnlyNavDirections(R.id.action_videosSortingDialog_to_homeFragment1)

        fun actionVideosSortingDialogToVideosFragment(id: String, name: String): NavDirections =
            ActionVideosSortingDialogToVideosFragment(id, name)
    }
}
