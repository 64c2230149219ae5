/*
 * Packs a playlist id and folder name for the video playlist screen, with the same action id and
 * keys as HomeFragmentDirections.ActionGlobalSinglePlaylistFragment; each read of arguments builds
 * a new Bundle.
 */
package com.caldarel.hdvideoplayer

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Global action to a single video playlist. The keys are the ones SinglePlayListFragmentArgs
 * reads, so the id goes in as "playlistid" whatever the parameter is called.
 */
data class SinglePlaylistFragmentAction(
  val playlistId: Long,
  val foldername: String
) : NavDirections {
  override val actionId: Int = R.id.action_global_singlePlaylistFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("playlistid", this.playlistId)
      result.putString("foldername", this.foldername)
      return result
    }
}
