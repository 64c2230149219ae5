/*
 * Builds the navigation directions used to leave the splash screen. Global actions are handed to
 * SplashGraphDirections, actions without arguments wrap a bare action ID in
 * ActionOnlyNavDirections, and the two data classes carry one boolean argument each. Every flag
 * defaults to false when the caller passes nothing.
 */
package com.caldarel.hdvideoplayer.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.SplashGraphDirections

class SplashFragmentDirections private constructor() {
    companion object {
    /**
     * Only forwards the flag, so the action ID and argument key come from SplashGraphDirections
     * rather than from this class.
     */
    fun actionGlobalPropanel2(isShowAd: Boolean = false): NavDirections = SplashGraphDirections.actionGlobalPropanel2(isShowAd)

     fun actionGlobalLanguagesSelectionFragment2(): NavDirections =
        SplashGraphDirections.actionGlobalLanguagesSelectionFragment2()

     fun actionSplashFragmentToLanguagesSelectionFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_languagesSelectionFragment2)

     fun actionSplashFragmentToPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_permission)

     fun actionSplashFragmentToProPanel(isShowAd: Boolean = false): NavDirections =
        ActionSplashFragmentToProPanel(isShowAd)

     fun actionSplashFragmentToThemeFragment2(
        isFromSplash: Boolean = false
    ): NavDirections = ActionSplashFragmentToThemeFragment2(isFromSplash)
    }

    /**
     * Being a data class, two instances with the same flag compare equal.
     */
    data class ActionSplashFragmentToProPanel(
        val isShowAd: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_splashFragment_to_proPanel
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing a returned bundle
                // never alters this object or later reads.
                val result = Bundle()
                result.putBoolean("isShowAd", this.isShowAd)
                return result
            }
    }

       data class ActionSplashFragmentToThemeFragment2(
        val isFromSplash: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_splashFragment_to_themeFragment2
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string is what the destination must read the flag back under.
                result.putBoolean("isFromSplash", this.isFromSplash)
                return result
            }
    }
}
