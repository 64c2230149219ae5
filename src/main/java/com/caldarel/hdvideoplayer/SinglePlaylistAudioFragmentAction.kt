/*
 * Packs a playlist id and folder name for the audio playlist screen, with the same action id and
 * keys as HomeFragmentDirections.ActionGlobalSinglePlaylistAudioFragment, so either class opens
 * that screen the same way.
 */
package com.caldarel.hdvideoplayer

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Global action to a single audio playlist. The keys are the ones
 * SinglePlayListAudioFragmentArgs reads.
 */
data class SinglePlaylistAudioFragmentAction(
  val playlistId: Long,
  val foldername: String
) : NavDirections {
  override val actionId: Int = R.id.action_global_singlePlaylistAudioFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("playlistid", this.playlistId)
      result.putString("foldername", this.foldername)
      return result
    }
}
