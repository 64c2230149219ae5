/*
 * Builds navigation directions for two global actions of the splash graph. One carries no
 * arguments; the other packs a single isShowAd flag into a Bundle under the key "isShowAd".
 */
package com.caldarel.hdvideoplayer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SplashGraphDirections private constructor() {
  data class ActionGlobalPropanel2(
    val isShowAd: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_propanel2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isShowAd", this.isShowAd)
        return result
      }
  }

  companion object {
    public fun actionGlobalLanguagesSelectionFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_languagesSelectionFragment2)

    /**
     * Defaults isShowAd to false, matching the data class default.
     */
    public fun actionGlobalPropanel2(isShowAd: Boolean = false): NavDirections =
        ActionGlobalPropanel2(isShowAd)
  }
}
