/*
 * Describes navigation for a global action to the single-playlist audio screen. The companion
 * factory returns a data-class NavDirections holding the playlist id and folder name, which
 * arguments packs into a Bundle.
 */
package com.caldarel.hdvideoplayer

import android.os.Bundle
import androidx.navigation.NavDirections

public class PlayListFragmentDirections private constructor() {
  public data class ActionGlobalSinglePlaylistAudioFragment(
    public val playlistid: Long,
    public val foldername: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_global_singlePlaylistAudioFragment

    /**
     * A fresh Bundle is built on every read, keyed by the argument names playlistid and
     * foldername.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("playlistid", this.playlistid)
        result.putString("foldername", this.foldername)
        return result
      }
  }

  public companion object {
    public fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
        NavDirections = ActionGlobalSinglePlaylistAudioFragment(playlistid, foldername)
  }
}
