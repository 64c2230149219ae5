/*
 * Builds the navigation request that opens the audio player from the PIN graph: a data class holds
 * the player's four arguments, and the companion factory creates it, since the outer class has a
 * private constructor.
 */
package com.caldarel.hdvideoplayer

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Global action of the graph that holds the PIN screen, used by the permission screens'
 * directions.
 */
class CreatePinFragmentDirections private constructor() {
  /**
   * Defaults are index 0, myCustomPlayList true, vault false and nameOfFolder "no"; as a data
   * class, two requests with equal arguments compare equal.
   */
  data class ActionGlobalAudioPlayerFragment2(
    val index: Int = 0,
    val myCustomPlayList: Boolean = true,
    val vault: Boolean = false,
    val nameOfFolder: String = "no"
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_audioPlayerFragment2

    /**
     * A fresh Bundle is built on every read; each key is the argument's name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("index", this.index)
        result.putBoolean("myCustomPlayList", this.myCustomPlayList)
        result.putBoolean("vault", this.vault)
        result.putString("nameOfFolder", this.nameOfFolder)
        return result
      }
  }

  companion object {
    fun actionGlobalAudioPlayerFragment2(
      index: Int = 0,
      myCustomPlayList: Boolean = true,
      vault: Boolean = false,
      nameOfFolder: String = "no"
    ): NavDirections = ActionGlobalAudioPlayerFragment2(index, myCustomPlayList, vault,
        nameOfFolder)
  }
}
