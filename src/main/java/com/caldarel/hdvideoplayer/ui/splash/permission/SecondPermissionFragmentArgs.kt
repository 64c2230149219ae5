/*
 * Holds the previousFragment string for the second permission screen. The value arrives in the
 * Bundle that PermissionFragmentDirections builds for its move to this screen. toBundle and
 * toSavedStateHandle store it under the key "previousFragment", and fromBundle and
 * fromSavedStateHandle read that key back. Both readers throw IllegalArgumentException when the
 * key is missing or its value is null, because no default value exists.
 */
package com.caldarel.hdvideoplayer.ui.splash.permission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecondPermissionFragmentArgs(
  val previousFragment: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("previousFragment", this.previousFragment)
    return result
  }

  /**
   * The SavedStateHandle is filled with the same single key, so fromSavedStateHandle can reverse
   * this call.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("previousFragment", this.previousFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecondPermissionFragmentArgs {
      // The class loader is set before getString so that the Bundle unpacks with this class's
      // loader.
      bundle.setClassLoader(SecondPermissionFragmentArgs::class.java.classLoader)
      val __previousFragment : String?
      if (bundle.containsKey("previousFragment")) {
        // getString returns null if the stored value is null, and the check below turns that case
        // into an exception.
        __previousFragment = bundle.getString("previousFragment")
        if (__previousFragment == null) {
          throw IllegalArgumentException("Argument \"previousFragment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousFragment\" is missing and does not have an android:defaultValue")
      }
      return SecondPermissionFragmentArgs(__previousFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecondPermissionFragmentArgs {
      val __previousFragment : String?
      if (savedStateHandle.contains("previousFragment")) {
        __previousFragment = savedStateHandle["previousFragment"]
        // A key that is present with a null value is rejected here, separately from an absent key.
        if (__previousFragment == null) {
          throw IllegalArgumentException("Argument \"previousFragment\" is marked as non-null but was passed a null value")
        }
      } else {
        // Reaching this branch means the key was never stored.
        throw IllegalArgumentException("Required argument \"previousFragment\" is missing and does not have an android:defaultValue")
      }
      return SecondPermissionFragmentArgs(__previousFragment)
    }
  }
}
