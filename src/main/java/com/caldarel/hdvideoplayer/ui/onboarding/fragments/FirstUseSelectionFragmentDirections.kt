/*
 * Navigation directions for the first-use selection screen: one local action wrapped in
 * ActionOnlyNavDirections with no arguments, plus two global actions forwarded to
 * SplashGraphDirections. The private constructor leaves only the companion functions reachable.
 */
package com.caldarel.hdvideoplayer.ui.onboarding.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.SplashGraphDirections

class FirstUseSelectionFragmentDirections private constructor() {
  companion object {
    public fun actionFirstUseSelectionFragmentToOpenAdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firstUseSelectionFragment_to_openAdFragment)

    public fun actionGlobalLanguagesSelectionFragment2(): NavDirections =
        SplashGraphDirections.actionGlobalLanguagesSelectionFragment2()

    /**
     * Omitting isShowAd passes false to the global action.
     */
    public fun actionGlobalPropanel2(isShowAd: Boolean = false): NavDirections =
        SplashGraphDirections.actionGlobalPropanel2(isShowAd)
  }
}
