/*
 * Builds navigation directions for the open ad fragment by forwarding both global actions to
 * SplashGraphDirections; omitting isShowAd passes false.
 */
package com.caldarel.hdvideoplayer.ui.onboarding.fragments

import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.SplashGraphDirections

class OpenAdFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLanguagesSelectionFragment2(): NavDirections =
        SplashGraphDirections.actionGlobalLanguagesSelectionFragment2()

    public fun actionGlobalPropanel2(isShowAd: Boolean = false): NavDirections =
        SplashGraphDirections.actionGlobalPropanel2(isShowAd)
  }
}
