/*
 * Builds the navigation action from an album's song list to the audio player, packing five player
 * arguments into a Bundle.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R

class AlbumsSongsFragmentDirections private constructor() {
  /**
   * The keys are the ones AudioPlayerFragmentArgs reads, with the same defaults.
   */
  data class ActionAlbumsSongsFragmentToAudioPlayerFragment(
    val index: Int = 0,
    val new: Boolean = true,
    val vault: Boolean = false,
    val nameOfFolder: String = "no",
    val isfromplayer: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_albumsSongsFragment_to_audioPlayerFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is made on every read of arguments, so editing one Bundle never changes the
        // action.
        val result = Bundle()
        result.putInt("index", this.index)
        result.putBoolean("new", this.new)
        result.putBoolean("vault", this.vault)
        result.putString("nameOfFolder", this.nameOfFolder)
        result.putBoolean("isfromplayer", this.isfromplayer)
        return result
      }
  }

  companion object {
    /**
     * Defaults match the data class: passing only index 4 gives new true, vault false,
     * nameOfFolder "no" and isfromplayer false.
     */
    fun actionAlbumsSongsFragmentToAudioPlayerFragment(
      index: Int = 0,
      new: Boolean = true,
      vault: Boolean = false,
      nameOfFolder: String = "no",
      isfromplayer: Boolean = false
    ): NavDirections = ActionAlbumsSongsFragmentToAudioPlayerFragment(index, new, vault,
        nameOfFolder, isfromplayer)
  }
}
