/*
 * Gives the audio player screen its navigation actions by delegating each one to
 * HomeFragmentDirections with the arguments unchanged. The destinations and argument handling are
 * therefore defined there. The private constructor leaves only the companion functions usable.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import androidx.navigation.NavDirections

import com.caldarel.hdvideoplayer.HomeFragmentDirections

class AudioPlayerFragmentDirections private constructor() {
    companion object {
        /**
         * When the caller omits arguments, the path and source become empty strings and hasFile
         * becomes true. Null values are still accepted and passed on as they are.
         */
        fun actionGlobalFileManagerFragmentDirectories(
            directoryPath: String? = "",
            directorySource: String? = "",
            hasFile: Boolean = true,
        ): NavDirections =
            HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(
                directoryPath,
                directorySource,
                hasFile,
            )

        fun actionGlobalPropanel(): NavDirections = HomeFragmentDirections.actionGlobalPropanel()

        /**
         * The playlist id and folder name are forwarded with no checks.
         */
        fun actionGlobalSinglePlaylistAudioFragment(
            playlistid: Long,
            foldername: String,
        ): NavDirections =
            HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(
                playlistid,
                foldername,
            )

        fun actionGlobalSinglePlaylistFragment(playlistid: Long,
                                               foldername: String):
                NavDirections=HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid,foldername)

       fun actionGlobalStatusSaverFragment():NavDirections=HomeFragmentDirections.actionGlobalStatusSaverFragment()

    }
}
