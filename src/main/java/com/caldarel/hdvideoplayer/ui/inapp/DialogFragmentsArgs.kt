/*
 * Converts the pro panel's single isShowAd argument between this object, a Bundle and a
 * SavedStateHandle, always under the key "isShowAd".
 */
package com.caldarel.hdvideoplayer.ui.inapp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for this screen. isShowAd defaults to false.
 */
data class DialogFragmentsArgs(
  val isShowAd: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isShowAd", this.isShowAd)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isShowAd", this.isShowAd)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DialogFragmentsArgs {
      // Gives the bundle this class's loader for unparcelling before any value is read.
      bundle.setClassLoader(DialogFragmentsArgs::class.java.classLoader)
      val __isShowAd : Boolean
      // A missing key yields false, so a panel opened with no arguments shows no ad when it
      // closes.
      if (bundle.containsKey("isShowAd")) {
        __isShowAd = bundle.getBoolean("isShowAd")
      } else {
        __isShowAd = false
      }
      return DialogFragmentsArgs(__isShowAd)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogFragmentsArgs {
      val __isShowAd : Boolean?
      if (savedStateHandle.contains("isShowAd")) {
        __isShowAd = savedStateHandle["isShowAd"]
        // A key that is present with a null value is rejected, unlike a missing key, which gives
        // false.
        if (__isShowAd == null) {
          throw IllegalArgumentException("Argument \"isShowAd\" of type boolean does not support null values")
        }
      } else {
        __isShowAd = false
      }
      return DialogFragmentsArgs(__isShowAd)
    }
  }
}
