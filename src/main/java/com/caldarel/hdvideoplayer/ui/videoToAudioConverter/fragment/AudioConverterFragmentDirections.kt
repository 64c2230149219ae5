/*
 * The companion builds the NavDirections for the action to ConverterVideosPickerFragment, holding
 * only the action id. The private constructor leaves the companion as the only entry.
 */
package com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R

class AudioConverterFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments travel with this action.
     */
    fun actionAudioConverterFragmentToConverterVideosPickerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_audioConverterFragment_to_converterVideosPickerFragment)
  }
}
