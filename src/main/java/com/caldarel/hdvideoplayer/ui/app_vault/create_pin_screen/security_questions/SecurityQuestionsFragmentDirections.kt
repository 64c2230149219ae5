/*
 * Builds NavDirections for leaving the security-questions screen. The global actions forward their
 * arguments unchanged to HomeFragmentDirections, so they yield the same destinations and arguments
 * as that class. The one screen-specific action wraps a bare action id. The private constructor
 * leaves only the companion functions for callers.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.security_questions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R

class SecurityQuestionsFragmentDirections private constructor() {
    companion object {
        /**
         * Omitted arguments become an empty path and source with hasFile true, and are forwarded
         * as those values.
         */
        fun actionGlobalFileManagerFragmentDirectories(
            directoryPath: String? = "",
            directorySource: String? = "",
            hasFile: Boolean = true
        ): NavDirections = HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath, directorySource, hasFile)

        fun actionGlobalPropanel(): NavDirections = HomeFragmentDirections.actionGlobalPropanel()

        fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
                NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid, foldername)

        fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String):
                NavDirections = HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid, foldername)

        fun actionGlobalStatusSaverFragment(): NavDirections = HomeFragmentDirections.actionGlobalStatusSaverFragment()

        /**
         * ActionOnlyNavDirections carries no arguments, so the vault screen receives nothing
         * through this action.
         */
        fun actionSecurityQuestionsFragmentToAppVaultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityQuestionsFragment_to_appVaultFragment)
    }
}
