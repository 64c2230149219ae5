/*
 * Exposes navigation actions for the playlist screen by forwarding each call, with its arguments
 * unchanged, to the matching function of HomeFragmentDirections. The private constructor means it
 * is used only through its companion functions.
 */
package com.caldarel.hdvideoplayer.ui.playlist

import androidx.navigation.NavDirections

import com.caldarel.hdvideoplayer.HomeFragmentDirections

@Suppress("unused")
class PlayListFragmentDirections private constructor() {
    companion object {
        /**
         * Default values apply when a caller omits arguments; they are passed on as given, with
         * hasFile true by default.
         */
        fun actionGlobalFileManagerFragmentDirectories(
            directoryPath: String? = "",
            directorySource: String? = "",
            hasFile: Boolean = true
        ): NavDirections =
            HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(
                directoryPath,
                directorySource,
                hasFile
            )

        fun actionGlobalPropanel(): NavDirections =
            HomeFragmentDirections.actionGlobalPropanel()

        /**
         * playlistid and foldername go straight through, as in the video variant below.
         */
        fun actionGlobalSinglePlaylistAudioFragment(
            playlistid: Long,
            foldername: String
        ): NavDirections =
            HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(
                playlistid,
                foldername
            )

        fun actionGlobalSinglePlaylistFragment(
            playlistid: Long,
            foldername: String
        ): NavDirections =
            HomeFragmentDirections.actionGlobalSinglePlaylistFragment(
                playlistid,
                foldername
            )

        fun actionGlobalStatusSaverFragment(): NavDirections =
            HomeFragmentDirections.actionGlobalStatusSaverFragment()
    }
}
