/*
 * Navigation from the cleanup screen to its duplicate, larger-files and watched-videos lists. Each
 * factory wraps one action id in ActionOnlyNavDirections, so the destination gets an empty
 * argument Bundle.
 */
package com.caldarel.hdvideoplayer.ui.cleanup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R

/**
 * The three cleanup lists; none of these actions carries arguments.
 */
class CleanupFragmentDirections private constructor() {
  /**
   * Used only through the companion; the class itself can't be created.
   */
  companion object {
    fun actionCleanupFragmentToDuplicateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cleanupFragment_to_duplicateFragment)

    fun actionCleanupFragmentToLargerFilesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cleanupFragment_to_largerFilesFragment)

    fun actionCleanupFragmentToWatchedvideosFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cleanupFragment_to_watchedvideosFragment)
  }
}
