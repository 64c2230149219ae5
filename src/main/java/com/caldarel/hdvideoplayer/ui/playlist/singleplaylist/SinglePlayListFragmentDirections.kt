/*
 * Builds the navigation actions available from the single-playlist screen. The only action defined
 * locally is the move to the multi-select video screen, a data class that carries the playlist id
 * in its argument Bundle. Each global action is delegated to HomeFragmentDirections, so both
 * screens produce identical directions for them.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R

/**
 * The private constructor blocks instances, so callers reach the members through the companion
 * object and the nested class.
 */
class SinglePlayListFragmentDirections private constructor() {
    data class ActionSinglePlaylistFragmentToMultiSelectVideoFragment(
        val playlistid: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_singlePlaylistFragment_to_multiSelectVideoFragment

        /**
         * A new Bundle is built on each read, and it holds only the playlist id under
         * "playlistid".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("playlistid", this.playlistid)
                return result
            }
    }

    companion object {
        fun actionGlobalPropanel(): NavDirections {
            return HomeFragmentDirections.actionGlobalPropanel()
        }

        fun actionGlobalStatusSaverFragment(): NavDirections {
            return HomeFragmentDirections.actionGlobalStatusSaverFragment()
        }

        /**
         * The defaults are an empty path, an empty source and hasFile true, and they are passed
         * unchanged to HomeFragmentDirections.
         */
        fun actionGlobalFileManagerFragmentDirectories(
            directoryPath: String? = "",
            directorySource: String? = "",
            hasFile: Boolean = true
        ): NavDirections {
            return HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(
                directoryPath, directorySource, hasFile
            )
        }

        /**
         * The return type is NavDirections, so callers see only the action id and the arguments.
         */
        fun actionSinglePlaylistFragmentToMultiSelectVideoFragment(playlistid: Long): NavDirections {
            return ActionSinglePlaylistFragmentToMultiSelectVideoFragment(playlistid)
        }

        fun actionGlobalSinglePlaylistFragment(playlistid:Long,foldername:String): NavDirections {
            return HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid,foldername)
        }

        fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long,foldername: String): NavDirections {
            return HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid,foldername)
        }
    }
}
