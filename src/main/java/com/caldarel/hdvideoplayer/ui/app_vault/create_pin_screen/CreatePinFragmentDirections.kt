/*
 * Supplies NavDirections factories for leaving the create-PIN destination. The three local actions
 * wrap fixed action IDs in ActionOnlyNavDirections, so they carry no arguments. Each global action
 * forwards its arguments unchanged to the matching HomeFragmentDirections factory, so those
 * arguments are defined in one place.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R

/**
 * The private constructor allows no instances, so callers use only the companion factories.
 */
class CreatePinFragmentDirections private constructor() {
    public companion object {
        public fun actionCreatePinFragmentToSecurityQuestionsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createPinFragment_to_securityQuestionsFragment)

        public fun actionCreatePinFragmentToExitFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createPinFragment_to_exitFragment)

        public fun actionCreatePinFragmentToRateUs(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createPinFragment_to_rateUs)

        public fun actionGlobalStatusSaverFragment(): NavDirections =
                HomeFragmentDirections.actionGlobalStatusSaverFragment()

        public
                /**
                 * The playlist ID and folder name are passed on without any change or check.
                 */
                fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String):
                NavDirections =
                HomeFragmentDirections.actionGlobalSinglePlaylistFragment(playlistid, foldername)

        public
                fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long,
                                                            foldername: String): NavDirections =
                HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(playlistid, foldername)

        public fun actionGlobalPropanel(): NavDirections =
                HomeFragmentDirections.actionGlobalPropanel()

        /**
         * Omitted arguments default to an empty string for both paths and to true for hasFile.
         * Explicit nulls are also accepted and passed on as they are.
         */
        public fun actionGlobalFileManagerFragmentDirectories(directoryPath: String? = "",
                directorySource: String? = "", hasFile: Boolean = true): NavDirections =
                HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(directoryPath,
                directorySource, hasFile)
    }
}
