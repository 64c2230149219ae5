/*
 * Navigation from a folder's song list to the search screen. The companion factory builds the one
 * action, whose five flags all default to false and travel as booleans in the arguments Bundle.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.R

/**
 * Private constructor: only the companion and the nested class are used.
 */
class AudioFolderSongFragmentDirections private constructor() {
  /**
   * The five flags tell the search screen which list to search; the keys are the ones
   * SearchAudioFragmentArgs reads.
   */
  data class ActionAudioFolderSongFragmentToSearchAudioFragment(
    val isSong: Boolean = false,
    val isAlbum: Boolean = false,
    val isArtist: Boolean = false,
    val isFavourite: Boolean = false,
    val isFolder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_audioFolderSongFragment_to_searchAudioFragment

    /**
     * A new Bundle on every read; passing only isFolder = true yields isFolder true and the other
     * four keys false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSong", this.isSong)
        result.putBoolean("isAlbum", this.isAlbum)
        result.putBoolean("isArtist", this.isArtist)
        result.putBoolean("isFavourite", this.isFavourite)
        result.putBoolean("isFolder", this.isFolder)
        return result
      }
  }

  companion object {
    fun actionAudioFolderSongFragmentToSearchAudioFragment(
      isSong: Boolean = false,
      isAlbum: Boolean = false,
      isArtist: Boolean = false,
      isFavourite: Boolean = false,
      isFolder: Boolean = false
    ): NavDirections = ActionAudioFolderSongFragmentToSearchAudioFragment(isSong, isAlbum,
        isArtist, isFavourite, isFolder)
  }
}
