/*
 * Carries the two navigation arguments for the single-playlist audio screen, a playlist id and a
 * folder name, and converts them to and from a Bundle or a SavedStateHandle. Each writer has a
 * matching reader that uses the same "playlistid" and "foldername" keys, so a key renamed on one
 * side must be renamed on the other. Both readers require both keys and reject a null folder name
 * by throwing IllegalArgumentException; neither falls back to a default value.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SinglePlayListAudioFragmentArgs(
  val playlistid: Long,
  val foldername: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The keys written here are the exact ones that fromBundle checks with containsKey.
    result.putLong("playlistid", this.playlistid)
    result.putString("foldername", this.foldername)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["playlistid"] = this.playlistid
    result["foldername"] = this.foldername
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SinglePlayListAudioFragmentArgs {
      // Sets the bundle's class loader to the one that loaded this class before any value is read
      // from it.
      bundle.setClassLoader(SinglePlayListAudioFragmentArgs::class.java.classLoader)
      val __playlistid : Long
      // Bundle.getLong returns 0 when the key is absent, so this check is what makes a missing id
      // fail instead of quietly becoming playlist 0.
      if (bundle.containsKey("playlistid")) {
        __playlistid = bundle.getLong("playlistid")
      } else {
        throw IllegalArgumentException("Required argument \"playlistid\" is missing and does not have an android:defaultValue")
      }
      val __foldername : String?
      if (bundle.containsKey("foldername")) {
        // getString can return null even when the key is present, for example after
        // putString("foldername", null), which the null check below turns into an error so the
        // non-null field holds.
        __foldername = bundle.getString("foldername")
        if (__foldername == null) {
          throw IllegalArgumentException("Argument \"foldername\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"foldername\" is missing and does not have an android:defaultValue")
      }
      return SinglePlayListAudioFragmentArgs(__playlistid, __foldername)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SinglePlayListAudioFragmentArgs {
      // Nullable here because SavedStateHandle's get is typed as nullable, unlike Bundle.getLong,
      // so a stored null must be caught explicitly at the next check.
      val __playlistid : Long?
      if (savedStateHandle.contains("playlistid")) {
        __playlistid = savedStateHandle["playlistid"]
        if (__playlistid == null) {
          throw IllegalArgumentException("Argument \"playlistid\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlistid\" is missing and does not have an android:defaultValue")
      }
      val __foldername : String?
      if (savedStateHandle.contains("foldername")) {
        __foldername = savedStateHandle["foldername"]
        if (__foldername == null) {
          throw IllegalArgumentException("Argument \"foldername\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"foldername\" is missing and does not have an android:defaultValue")
      }
      // Both locals are known to be non-null here, because every path that would leave either one
      // null throws first.
      return SinglePlayListAudioFragmentArgs(__playlistid, __foldername)
    }
  }
}
