/*
 * Builds the navigation actions that leave the shorts screen; the private constructor leaves the
 * companion's factory as the only way to get one.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R

class ShortsFragmentDirections private constructor() {
  companion object {
    /**
     * Opens the sorting dialog; no arguments travel with this action.
     */
    fun actionShortsFragment2ToShortSortingDialogue(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shortsFragment2_to_shortSortingDialogue)
  }
}
