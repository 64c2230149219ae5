/*
 * Carries the two navigation arguments of the single-playlist screen, a playlist id and a folder
 * name, and converts them to and from a Bundle or a SavedStateHandle under the keys "playlistid"
 * and "foldername". The to-methods always write both keys. The from-methods require both keys and
 * reject a null folder name, so a round trip rebuilds an equal instance.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SinglePlayListFragmentArgs(
    val playlistid: Long,
    val foldername: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("playlistid", this.playlistid)
        result.putString("foldername", this.foldername)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("playlistid", this.playlistid)
        result.set("foldername", this.foldername)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SinglePlayListFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = SinglePlayListFragmentArgs::class.java.classLoader
            val playlistid: Long
            if (bundle.containsKey("playlistid")) {
                // getLong would return 0 for an absent key, so the containsKey check above is what
                // makes the id required instead of silently defaulting to 0.
                playlistid = bundle.getLong("playlistid")
            } else {
                throw IllegalArgumentException("Required argument \"playlistid\" is missing and does not have an android:defaultValue")
            }

            val foldername: String
            if (bundle.containsKey("foldername")) {
                // A key stored with a null value still passes containsKey, so the elvis throws
                // separately for that case.
                foldername = bundle.getString("foldername")
                    ?: throw IllegalArgumentException("Argument \"foldername\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"foldername\" is missing and does not have an android:defaultValue")
            }

            return SinglePlayListFragmentArgs(playlistid, foldername)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SinglePlayListFragmentArgs {
            val playlistid: Long
            if (savedStateHandle.contains("playlistid")) {
                // A key stored with a null value passes contains but yields null here, and that is
                // rejected because the id is a non-null Long.
                playlistid = savedStateHandle.get<Long>("playlistid") ?: throw IllegalArgumentException(
                    "Argument \"playlistid\" of type long does not support null values"
                )
            } else {
                throw IllegalArgumentException("Required argument \"playlistid\" is missing and does not have an android:defaultValue")
            }

            val foldername: String
            if (savedStateHandle.contains("foldername")) {
                foldername = savedStateHandle.get<String>("foldername") ?: throw IllegalArgumentException("Argument \"foldername\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"foldername\" is missing and does not have an android:defaultValue")
            }

            return SinglePlayListFragmentArgs(playlistid, foldername)
        }
    }
}
