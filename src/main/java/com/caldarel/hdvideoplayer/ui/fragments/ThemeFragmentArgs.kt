/*
 * Carries the single isFromSplash flag for the theme screen and converts it to and from a Bundle
 * or SavedStateHandle under the same "isFromSplash" key. The to-methods always write the key. The
 * from-methods fall back to false when the key is absent, so a missing argument reads the same as
 * an explicit false.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ThemeFragmentArgs(
  public val isFromSplash: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromSplash", this.isFromSplash)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromSplash", this.isFromSplash)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ThemeFragmentArgs {
      // The class loader is set on the bundle before any key is read from it.
      bundle.setClassLoader(ThemeFragmentArgs::class.java.classLoader)
      val __isFromSplash : Boolean
      if (bundle.containsKey("isFromSplash")) {
        __isFromSplash = bundle.getBoolean("isFromSplash")
      } else {
        __isFromSplash = false
      }
      return ThemeFragmentArgs(__isFromSplash)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThemeFragmentArgs {
      val __isFromSplash : Boolean?
      if (savedStateHandle.contains("isFromSplash")) {
        // A key that is present but holds null throws IllegalArgumentException instead of falling
        // back to false the way a missing key does.
        __isFromSplash = savedStateHandle["isFromSplash"]
        if (__isFromSplash == null) {
          throw IllegalArgumentException("Argument \"isFromSplash\" of type boolean does not support null values")
        }
      } else {
        __isFromSplash = false
      }
      return ThemeFragmentArgs(__isFromSplash)
    }
  }
}
