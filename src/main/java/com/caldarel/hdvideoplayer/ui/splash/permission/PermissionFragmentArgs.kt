/*
 * Carries one required string, previousFragment, into the permission screen. toBundle and
 * toSavedStateHandle write it under the key "previousFragment", and fromBundle and
 * fromSavedStateHandle read that same key to rebuild the object, so the key text must stay
 * identical on both sides. Reading never falls back to a default: an absent key or a null value
 * throws IllegalArgumentException.
 */
package com.caldarel.hdvideoplayer.ui.splash.permission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionFragmentArgs(
  val previousFragment: String
) : NavArgs {
  /**
   * A fresh Bundle is built on each call, so changes to the returned Bundle do not affect this
   * object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("previousFragment", this.previousFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("previousFragment", this.previousFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionFragmentArgs {
      // The class loader is set before the read so that the Bundle unpacks its contents with this
      // class's loader.
      bundle.setClassLoader(PermissionFragmentArgs::class.java.classLoader)
      val __previousFragment : String?
      if (bundle.containsKey("previousFragment")) {
        __previousFragment = bundle.getString("previousFragment")
        // If the key is present but holds null, the read fails here, with a message that differs
        // from the missing-key case below.
        if (__previousFragment == null) {
          throw IllegalArgumentException("Argument \"previousFragment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousFragment\" is missing and does not have an android:defaultValue")
      }
      return PermissionFragmentArgs(__previousFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionFragmentArgs {
      val __previousFragment : String?
      if (savedStateHandle.contains("previousFragment")) {
        // The value is read back through a String? declaration, so a stored null reaches the check
        // below.
        __previousFragment = savedStateHandle["previousFragment"]
        if (__previousFragment == null) {
          throw IllegalArgumentException("Argument \"previousFragment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousFragment\" is missing and does not have an android:defaultValue")
      }
      return PermissionFragmentArgs(__previousFragment)
    }
  }
}
