/*
 * Offers only the global audio player move from the second permission screen. It passes all four
 * arguments, with the same defaults, to CreatePinFragmentDirections unchanged.
 */
package com.caldarel.hdvideoplayer.ui.splash.permission

import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.CreatePinFragmentDirections

class SecondPermissionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAudioPlayerFragment2(
      index: Int = 0,
      myCustomPlayList: Boolean = true,
      vault: Boolean = false,
      nameOfFolder: String = "no"
    ): NavDirections = CreatePinFragmentDirections.actionGlobalAudioPlayerFragment2(index,
        myCustomPlayList, vault, nameOfFolder)
  }
}
