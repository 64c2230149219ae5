/*
 * Offers the global navigation actions from the music picker, each forwarding its arguments
 * unchanged to HomeFragmentDirections so the results match that class's. The constructor is
 * private and there is no screen-specific action here.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker

import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections

class MusicPickerFragmentDirections private constructor() {
    companion object {
        /**
         * Omitted arguments fall back to empty strings and hasFile true before being forwarded.
         */
        fun actionGlobalFileManagerFragmentDirectories(
            directoryPath: String? = "",
            directorySource: String? = "",
            hasFile: Boolean = true
        ): NavDirections = HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath, directorySource, hasFile)

        fun actionGlobalPropanel(): NavDirections = HomeFragmentDirections.actionGlobalPropanel()

        /**
         * playlistid and foldername pass through as given, with no checks here.
         */
        fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String): NavDirections =
            HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid, foldername)

        fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String): NavDirections =
            HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid, foldername)

        fun actionGlobalStatusSaverFragment(): NavDirections = HomeFragmentDirections.actionGlobalStatusSaverFragment()
    }
}
