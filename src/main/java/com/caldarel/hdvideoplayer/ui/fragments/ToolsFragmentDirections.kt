/*
 * Supplies the navigation actions that lead out of the tools screen. Each one is a factory that
 * wraps a single R.id action for NavController.navigate.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R

/**
 * Actions from the tools screen. None carries arguments; destinations with arguments fall back to
 * their defaults (for example ThemeFragmentArgs reads a missing isFromSplash as false).
 */
class ToolsFragmentDirections private constructor() {
  /**
   * Only the companion's functions are used, and the private constructor keeps instances from
   * being made.
   */
  companion object {
    /**
     * ActionOnlyNavDirections compares equal by action id and arguments, so two calls to the same
     * function give equal objects.
     */
    fun actionToolFragment1ToAudioConverterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolFragment1_to_audioConverterFragment)

    fun actionToolFragment1ToFileManager(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolFragment1_to_fileManager)

    fun actionToolFragment1ToHourlyAdsFreeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolFragment1_to_hourlyAdsFreeFragment)

    fun actionToolFragment1ToStatusHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolFragment1_to_statusHomeFragment)

    fun actionToolFragment1ToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolFragment1_to_settingFragment)

    /**
     * navigate throws IllegalArgumentException for an action id that the current destination does
     * not define, so these actions must be used from the tools screen.
     */
    fun actionToolsFragmentToThemeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_themeFragment)

    fun actionToolFragmentToStreamingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolFragment_to_streamingFragment)

    fun actionToolFragment1ToLanguagesSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolFragment1_to_languagesSelectionFragment)

    fun actionToolFragmentToCleanupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolFragment_to_cleanupFragment)
  }
}
