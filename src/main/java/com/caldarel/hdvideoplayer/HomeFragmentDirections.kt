/*
 * Builds the home graph's navigation requests: three data classes carry arguments to the directory
 * browser and the two single-playlist screens, and the companion's factories return them, or an
 * ActionOnlyNavDirections for the propanel and status saver actions.
 */
package com.caldarel.hdvideoplayer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of the home graph. The screens' own directions classes delegate to these, so
 * every screen sends the same action id and argument keys.
 */
class HomeFragmentDirections private constructor() {
  /**
   * directoryPath and directorySource may be null as well as empty; putString stores a null as it
   * is, so the destination must accept both.
   */
  data class ActionGlobalFileManagerFragmentDirectories(
    val directoryPath: String? = "",
    val directorySource: String? = "",
    val hasFile: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_fileManagerFragmentDirectories

    /**
     * A fresh Bundle is built on every read. The keys must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("directoryPath", this.directoryPath)
        result.putString("directorySource", this.directorySource)
        result.putBoolean("hasFile", this.hasFile)
        return result
      }
  }

  /**
   * The audio and video playlist classes hold the same fields and keys and differ only in
   * actionId, so the class chosen is all that decides which screen opens.
   */
  data class ActionGlobalSinglePlaylistAudioFragment(
    val playlistid: Long,
    val foldername: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_singlePlaylistAudioFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("playlistid", this.playlistid)
        result.putString("foldername", this.foldername)
        return result
      }
  }

  data class ActionGlobalSinglePlaylistFragment(
    val playlistid: Long,
    val foldername: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_singlePlaylistFragment

    /**
     * Built fresh on each read, like the other arguments getters in this class.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("playlistid", this.playlistid)
        result.putString("foldername", this.foldername)
        return result
      }
  }

  companion object {
    /**
     * By default the directory path and source are empty strings and hasFile is true.
     */
    fun actionGlobalFileManagerFragmentDirectories(
      directoryPath: String? = "",
      directorySource: String? = "",
      hasFile: Boolean = true
    ): NavDirections = ActionGlobalFileManagerFragmentDirectories(directoryPath, directorySource,
        hasFile)

    /**
     * No arguments travel with this action.
     */
    fun actionGlobalPropanel(): NavDirections = ActionOnlyNavDirections(R.id.action_global_propanel)

    /**
     * playlistid travels as a Long through putLong, so the destination has to read it as a long,
     * not an int.
     */
    fun actionGlobalSinglePlaylistAudioFragment(playlistid: Long, foldername: String):
        NavDirections = ActionGlobalSinglePlaylistAudioFragment(playlistid, foldername)

    fun actionGlobalSinglePlaylistFragment(playlistid: Long, foldername: String): NavDirections =
        ActionGlobalSinglePlaylistFragment(playlistid, foldername)

    /**
     * Sends only the action id, with an empty argument bundle, like actionGlobalPropanel.
     */
    fun actionGlobalStatusSaverFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_statusSaverFragment)
  }
}
