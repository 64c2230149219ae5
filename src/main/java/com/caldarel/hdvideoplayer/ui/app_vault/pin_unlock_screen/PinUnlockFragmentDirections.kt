/*
 * Builds the navigation actions that leave the PIN unlock screen. Each function wraps one action
 * id from the navigation graph, carries no arguments and is ready to hand to
 * NavController.navigate.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R

/**
 * The constructor is private, so only the companion functions are used.
 */
class PinUnlockFragmentDirections private constructor() {
  companion object {
    fun actionPinUnlockFragmentToAppVaultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinUnlockFragment_to_appVaultFragment)

    fun actionPinUnlockFragmentToResetPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinUnlockFragment_to_resetPinFragment)

    fun actionPinUnlockFragmentToCreatePinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinUnlockFragment_to_createPinFragment)

    fun actionPinUnlockFragmentToRateUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinUnlockFragment_to_rateUs)
  }
}
