/*
 * Builds the audio graph's navigation requests: two data classes carry arguments to the folder
 * song list and the audio player, and the companion's factories return them, or an
 * ActionOnlyNavDirections for destinations that take no arguments.
 */
package com.caldarel.hdvideoplayer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of the audio graph, shared by the audio screens' directions classes.
 */
class HomeAudioFragmentDirections private constructor() {
  /**
   * Neither field has a default, so every caller must supply both strings; equal values give equal
   * directions, as for any data class.
   */
  data class ActionGlobalAudioFolderSongFragment(
    val idnew: String,
    val namenew: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_audioFolderSongFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("idnew", this.idnew)
        result.putString("namenew", this.namenew)
        return result
      }
  }

  /**
   * The keys are the ones AudioPlayerFragmentArgs reads, with the same defaults.
   */
  data class ActionGlobalAudioPlayerFragment3(
    val index: Int = 0,
    val new: Boolean = true,
    val vault: Boolean = false,
    val nameOfFolder: String = "no",
    val isfromplayer: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_audioPlayerFragment3

    /**
     * Each read builds a new Bundle, so changing a returned bundle never alters this object.
     */
    override val arguments: Bundle
      get() {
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
    fun actionGlobalAudioFolderSongFragment(idnew: String, namenew: String): NavDirections =
        ActionGlobalAudioFolderSongFragment(idnew, namenew)

    /**
     * Calling with no arguments gives index 0, new true, vault false, nameOfFolder "no" and
     * isfromplayer false, the same as the data class defaults.
     */
    fun actionGlobalAudioPlayerFragment3(
      index: Int = 0,
      new: Boolean = true,
      vault: Boolean = false,
      nameOfFolder: String = "no",
      isfromplayer: Boolean = false
    ): NavDirections = ActionGlobalAudioPlayerFragment3(index, new, vault, nameOfFolder,
        isfromplayer)

    /**
     * ActionOnlyNavDirections sends only the action id, with an empty argument bundle.
     */
    fun actionGlobalFileInfoBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_fileInfoBottomSheet)

    fun actionGlobalMenuBottomDialoge(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_menuBottomDialoge)
  }
}
