/*
 * Carries the multi-select audio screen's one required argument, playlistid, as a Long. It
 * converts to and from either a Bundle or a SavedStateHandle under the key "playlistid". Each
 * reader throws IllegalArgumentException when the key is absent because the argument has no
 * default, so every writer must use that exact key.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MultiSelectAudioFragmentArgs(
  val playlistid: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("playlistid", this.playlistid)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("playlistid", this.playlistid)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MultiSelectAudioFragmentArgs {
      bundle.setClassLoader(MultiSelectAudioFragmentArgs::class.java.classLoader)
      val __playlistid : Long
      // The key is checked first because getLong returns 0 for a missing key, which would look the
      // same as a real id of 0.
      if (bundle.containsKey("playlistid")) {
        __playlistid = bundle.getLong("playlistid")
      } else {
        throw IllegalArgumentException("Required argument \"playlistid\" is missing and does not have an android:defaultValue")
      }
      return MultiSelectAudioFragmentArgs(__playlistid)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiSelectAudioFragmentArgs {
      val __playlistid : Long?
      if (savedStateHandle.contains("playlistid")) {
        // A SavedStateHandle entry is untyped and may hold null even when the key is present, so
        // null is rejected here.
        __playlistid = savedStateHandle["playlistid"]
        if (__playlistid == null) {
          throw IllegalArgumentException("Argument \"playlistid\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlistid\" is missing and does not have an android:defaultValue")
      }
      return MultiSelectAudioFragmentArgs(__playlistid)
    }
  }
}
