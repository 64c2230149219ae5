/*
 * Holds the two required string navigation arguments idnew and namenew and converts them to and
 * from a Bundle or a SavedStateHandle. The companion factories read back the same keys that
 * toBundle and toSavedStateHandle write, so a key name must change on both sides together.
 * Equality and hashing use both values.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AudioFolderSongFragmentArgs(
  val idnew: String,
  val namenew: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones fromBundle checks, or fromBundle throws for a missing
    // argument.
    result.putString("idnew", this.idnew)
    result.putString("namenew", this.namenew)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("idnew", this.idnew)
    result.set("namenew", this.namenew)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AudioFolderSongFragmentArgs

    if (idnew != other.idnew) return false
    if (namenew != other.namenew) return false

    return true
  }

  override fun hashCode(): Int {
    var result = idnew.hashCode()
    // Multiplying by 31 makes field order count: ("a","b") hashes to 31*97+98 = 3105, while
    // ("b","a") gives 31*98+97 = 3135.
    result = 31 * result + namenew.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AudioFolderSongFragmentArgs {
      // Sets the class loader the bundle uses if it has to unparcel its contents, and does so
      // before any key is read.
      bundle.setClassLoader(AudioFolderSongFragmentArgs::class.java.getClassLoader())
      val __idnew : String?
      if (bundle.containsKey("idnew")) {
        __idnew = bundle.getString("idnew")
        if (__idnew == null) {
          throw IllegalArgumentException("Argument \"idnew\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idnew\" is missing and does not have an android:defaultValue")
      }
      val __namenew : String?
      if (bundle.containsKey("namenew")) {
        __namenew = bundle.getString("namenew")
        if (__namenew == null) {
          throw IllegalArgumentException("Argument \"namenew\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"namenew\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null at this point, so they can be passed as String.
      return AudioFolderSongFragmentArgs(__idnew, __namenew)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AudioFolderSongFragmentArgs {
      val __idnew : String?
      if (savedStateHandle.contains("idnew")) {
        __idnew = savedStateHandle["idnew"]
        if (__idnew == null) {
          throw IllegalArgumentException("Argument \"idnew\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idnew\" is missing and does not have an android:defaultValue")
      }
      val __namenew : String?
      if (savedStateHandle.contains("namenew")) {
        __namenew = savedStateHandle["namenew"]
        if (__namenew == null) {
          throw IllegalArgumentException("Argument \"namenew\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"namenew\" is missing and does not have an android:defaultValue")
      }
      return AudioFolderSongFragmentArgs(__idnew, __namenew)
    }
  }
}
