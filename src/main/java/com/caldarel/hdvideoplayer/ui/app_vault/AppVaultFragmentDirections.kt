/*
 * Builds the NavDirections objects that move the app vault screen to other destinations in a
 * Navigation component graph. The companion's factories do one of three things: wrap a bare action
 * id in ActionOnlyNavDirections, build one of the two nested data classes that carry arguments, or
 * forward global actions to HomeFragmentDirections. The caller hands the returned object to a
 * NavController. The destination must read each argument back under the same string key that the
 * getter writes.
 */
package com.caldarel.hdvideoplayer.ui.app_vault

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import java.io.Serializable

/**
 * The private constructor means no instances are made, so the companion factories are the only
 * entry point.
 */
class AppVaultFragmentDirections private constructor() {
    companion object {
        fun actionAppVaultFragmentToPinUnlockFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appVaultFragment_to_pinUnlockFragment)

        fun actionAppVaultFragmentToVideoDetailFragment(videoEntity: VideoEntity): NavDirections =
            ActionAppVaultFragmentToVideoDetailFragment(videoEntity)

        /**
         * These defaults match the data class defaults, so a call with no arguments gives index 0,
         * new true, vault false, folder "no" and isfromplayer false.
         */
        fun actionAppVaultFragmentToAudioPlayerFragment(
            index: Int = 0,
            new: Boolean = true,
            vault: Boolean = false,
            nameOfFolder: String = "no",
            isfromplayer: Boolean = false
        ): NavDirections = ActionAppVaultFragmentToAudioPlayerFragment(
            index,
            new,
            vault,
            nameOfFolder,
            isfromplayer
        )

        fun actionAppVaultFragmentToMusicPickerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appVaultFragment_to_musicPickerFragment)

        fun actionAppVaultFragmentToVideoPickerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appVaultFragment_to_videoPickerFragment)

        /**
         * Global actions are not rebuilt here; each one passes its arguments unchanged to the
         * HomeFragmentDirections factory of the same name and returns that result.
         */
        fun actionGlobalPropanel(): NavDirections =
            com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalPropanel()

        fun actionGlobalSinglePlaylistFragment(
            playlistid: Long,
            foldername: String
        ): NavDirections =
            com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalSinglePlaylistFragment(
                playlistid,
                foldername
            )

        fun actionGlobalSinglePlaylistAudioFragment(
            playlistid: Long,
            foldername: String
        ): NavDirections =
            com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalSinglePlaylistAudioFragment(
                playlistid,
                foldername
            )

        fun actionGlobalStatusSaverFragment(): NavDirections =
            com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalStatusSaverFragment()

        /**
         * The path and source are nullable and default to empty strings, and hasFile defaults to
         * true.
         */
        fun actionGlobalFileManagerFragmentDirectories(
            directoryPath: String? = "",
            directorySource: String? = "",
            hasFile: Boolean = true
        ): NavDirections =
            com.caldarel.hdvideoplayer.HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(
                directoryPath,
                directorySource,
                hasFile
            )

        fun actionAppVaultFragmentToExitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appVaultFragment_to_exitFragment)
    }

    data class ActionAppVaultFragmentToVideoDetailFragment(
        val videoEntity: VideoEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_appVaultFragment_to_videoDetailFragment
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A fresh Bundle is built on every read of arguments, so changing one returned
                // Bundle does not affect later reads.
                val result = Bundle()
                // The check runs on the declared class, not on the instance. Parcelable is tried
                // first, so an entity that implements both interfaces is stored as a Parcelable
                // under "videoEntity".
                if (Parcelable::class.java.isAssignableFrom(VideoEntity::class.java)) {
                    result.putParcelable("videoEntity", this.videoEntity as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VideoEntity::class.java)) {
                    result.putSerializable("videoEntity", this.videoEntity as Serializable)
                } else {
                    // This error surfaces when arguments is read during navigation, not when the
                    // directions object is built.
                    throw UnsupportedOperationException(VideoEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * As a data class, two instances with equal values compare equal and share a hash code.
     */
    data class ActionAppVaultFragmentToAudioPlayerFragment(
        val index: Int = 0,
        val new: Boolean = true,
        val vault: Boolean = false,
        val nameOfFolder: String = "no",
        val isfromplayer: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_appVaultFragment_to_audioPlayerFragment
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Each value is stored under a key identical to its property name.
                result.putInt("index", this.index)
                result.putBoolean("new", this.new)
                result.putBoolean("vault", this.vault)
                result.putString("nameOfFolder", this.nameOfFolder)
                result.putBoolean("isfromplayer", this.isfromplayer)
                return result
            }
    }
}
