/*
 * Carries the single required playlistid argument for the multi-select screen, writing it to and
 * reading it from a Bundle or SavedStateHandle under the key "playlistid"; both readers throw
 * IllegalArgumentException when the key is absent, since the argument has no default.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MultiSelectVideoFragmentArgs(
  val playlistid: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("playlistid", this.playlistid)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("playlistid", this.playlistid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultiSelectVideoFragmentArgs {
      bundle.setClassLoader(MultiSelectVideoFragmentArgs::class.java.classLoader)
      val __playlistid : Long
      // getLong returns 0 for a missing key, so containsKey is checked first to tell a real 0
      // apart from an absent argument.
      if (bundle.containsKey("playlistid")) {
        __playlistid = bundle.getLong("playlistid")
      } else {
        throw IllegalArgumentException("Required argument \"playlistid\" is missing and does not have an android:defaultValue")
      }
      return MultiSelectVideoFragmentArgs(__playlistid)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MultiSelectVideoFragmentArgs {
      val __playlistid : Long?
      if (savedStateHandle.contains("playlistid")) {
        // A SavedStateHandle can hold null under a present key, so the key check alone is not
        // enough; null is rejected because the field is a non-null Long.
        __playlistid = savedStateHandle["playlistid"]
        if (__playlistid == null) {
          throw IllegalArgumentException("Argument \"playlistid\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlistid\" is missing and does not have an android:defaultValue")
      }
      return MultiSelectVideoFragmentArgs(__playlistid)
    }
  }
}
