/*
 * Builds navigation targets through companion factory methods only, since the private constructor
 * blocks instances. Methods without arguments return ActionOnlyNavDirections for a fixed action
 * id. The others pass their arguments into action classes from the app package, so the caller's
 * values travel with the NavDirections that NavController navigates with.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.DownloaderMainFragmentAction
import com.caldarel.hdvideoplayer.SinglePlaylistAudioFragmentAction
import com.caldarel.hdvideoplayer.SinglePlaylistFragmentAction

class DownloadsDirections private constructor() {
    companion object {
        /**
         * Both arguments have defaults, so a bare call yields the action with false and an empty
         * url.
         */
        fun actionGlobalDownloaderMainFragment(action: Boolean = false, url: String = ""): NavDirections {
            return DownloaderMainFragmentAction(action, url)
        }

        /**
         * ActionOnlyNavDirections carries no arguments, only the action id.
         */
        fun actionGlobalPropanel(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_propanel)
        }

        fun actionGlobalSinglePlaylistAudioFragment(playlistId: Long, foldername: String): NavDirections {
            return SinglePlaylistAudioFragmentAction(playlistId, foldername)
        }

        fun actionGlobalSinglePlaylistFragment(playlistId: Long, foldername: String): NavDirections {
            return SinglePlaylistFragmentAction(playlistId, foldername)
        }

        fun actionGlobalStatusSaverFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_statusSaverFragment)
        }
    }
}
