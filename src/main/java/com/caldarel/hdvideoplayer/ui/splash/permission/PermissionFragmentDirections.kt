/*
 * Lists the moves the permission screen can make. It can go to home with no arguments, go to the
 * second permission screen with previousFragment packed into its arguments Bundle, or make a
 * global move to the audio player that is handed to CreatePinFragmentDirections. Because the
 * constructor is private, only the companion functions can be called.
 */
package com.caldarel.hdvideoplayer.ui.splash.permission

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.CreatePinFragmentDirections
import com.caldarel.hdvideoplayer.R

class PermissionFragmentDirections private constructor() {
  data class ActionPermissionFragmentToSecondPermissionFragment(
    val previousFragment: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_permission_fragment_to_secondPermissionFragment

    /**
     * The Bundle is rebuilt on each read, under the key that
     * SecondPermissionFragmentArgs.fromBundle expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("previousFragment", this.previousFragment)
        return result
      }
  }

  companion object {
    /**
     * When a caller passes no arguments, the defaults are index 0, myCustomPlayList true, vault
     * false and nameOfFolder "no".
     */
    fun actionGlobalAudioPlayerFragment2(
      index: Int = 0,
      myCustomPlayList: Boolean = true,
      vault: Boolean = false,
      nameOfFolder: String = "no"
    ): NavDirections = CreatePinFragmentDirections.actionGlobalAudioPlayerFragment2(index,
        myCustomPlayList, vault, nameOfFolder)

    fun actionPermissionFragmentToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permission_fragment_to_home)

    fun actionPermissionFragmentToSecondPermissionFragment(previousFragment: String): NavDirections
        = ActionPermissionFragmentToSecondPermissionFragment(previousFragment)
  }
}
