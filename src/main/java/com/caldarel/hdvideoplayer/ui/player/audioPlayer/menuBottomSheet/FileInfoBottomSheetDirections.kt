/*
 * Provides navigation actions from the file-info bottom sheet by delegating each one to the
 * same-named HomeAudioFragmentDirections action, returning its NavDirections unchanged. The
 * private constructor leaves the companion as the only entry point.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet

import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeAudioFragmentDirections

class FileInfoBottomSheetDirections private constructor() {
  companion object {
    public fun actionGlobalAudioFolderSongFragment(idnew: String, namenew: String):
        NavDirections = HomeAudioFragmentDirections.actionGlobalAudioFolderSongFragment(idnew,
        namenew)

    /**
     * These defaults apply when a caller omits arguments and are always passed on explicitly, so
     * the target action never falls back on its own defaults.
     */
    public fun actionGlobalAudioPlayerFragment3(
      index: Int = 0,
      repeat: Boolean = true,
      vault: Boolean = false,
      nameOfFolder: String = "no",
      isfromplayer: Boolean = false
    ): NavDirections = HomeAudioFragmentDirections.actionGlobalAudioPlayerFragment3(index, repeat,
        vault, nameOfFolder, isfromplayer)

    public fun actionGlobalFileInfoBottomSheet(): NavDirections =
        HomeAudioFragmentDirections.actionGlobalFileInfoBottomSheet()

    public fun actionGlobalMenuBottomDialoge(): NavDirections =
        HomeAudioFragmentDirections.actionGlobalMenuBottomDialoge()
  }
}
