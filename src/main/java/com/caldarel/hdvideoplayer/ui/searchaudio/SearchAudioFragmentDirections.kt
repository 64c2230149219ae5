/*
 * Builds the navigation directions used by the search-audio screen. The companion's factory
 * methods either construct one of four nested action classes or delegate global actions to
 * HomeAudioFragmentDirections. Each action class pairs a fixed action resource id with a Bundle
 * rebuilt from its properties, so the destination reads its arguments under the same string keys.
 */
package com.caldarel.hdvideoplayer.ui.searchaudio

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldarel.hdvideoplayer.HomeAudioFragmentDirections
import com.caldarel.hdvideoplayer.R

/**
 * The private constructor means this class is never instantiated, and every call goes through the
 * companion object.
 */
class SearchAudioFragmentDirections private constructor() {
  companion object {
    public fun actionSearchAudioFragmentToArtistSongsFragment(isfromplayer: Boolean = false):
        NavDirections = ActionSearchAudioFragmentToArtistSongsFragment(isfromplayer)

    public fun actionSearchAudioFragmentToAudioFolderSongFragment(idnew: String, namenew: String):
        NavDirections = ActionSearchAudioFragmentToAudioFolderSongFragment(idnew, namenew)

    public fun actionSearchAudioFragmentToAlbumsSongsFragment(isfromplayer: Boolean = false):
        NavDirections = ActionSearchAudioFragmentToAlbumsSongsFragment(isfromplayer)

    /**
     * Called with no arguments, this yields index 0, new true, vault false, nameOfFolder "no" and
     * isfromplayer false. These are the same defaults as actionGlobalAudioPlayerFragment3, but the
     * result carries this screen's own action id.
     */
    public fun actionSearchAudioFragmentToAudioPlayerFragment(
      index: Int = 0,
      new: Boolean = true,
      vault: Boolean = false,
      nameOfFolder: String = "no",
      isfromplayer: Boolean = false
    ): NavDirections = ActionSearchAudioFragmentToAudioPlayerFragment(index, new, vault,
        nameOfFolder, isfromplayer)

    /**
     * The global factories return objects built by HomeAudioFragmentDirections, so their action
     * ids and argument keys are defined there, not in this file.
     */
    public fun actionGlobalAudioFolderSongFragment(idnew: String, namenew: String):
        NavDirections = HomeAudioFragmentDirections.actionGlobalAudioFolderSongFragment(idnew,
        namenew)

    public fun actionGlobalMenuBottomDialoge(): NavDirections =
        HomeAudioFragmentDirections.actionGlobalMenuBottomDialoge()

    public fun actionGlobalAudioPlayerFragment3(
      index: Int = 0,
      new: Boolean = true,
      vault: Boolean = false,
      nameOfFolder: String = "no",
      isfromplayer: Boolean = false
    ): NavDirections = HomeAudioFragmentDirections.actionGlobalAudioPlayerFragment3(index, new,
        vault, nameOfFolder, isfromplayer)

    public fun actionGlobalFileInfoBottomSheet(): NavDirections =
        HomeAudioFragmentDirections.actionGlobalFileInfoBottomSheet()
  }

  public data class ActionSearchAudioFragmentToArtistSongsFragment(
    public val isfromplayer: Boolean = false,
  ) : NavDirections {
    /**
     * Because this is a data class, equals and hashCode compare only the constructor property
     * isfromplayer. The fixed actionId is not part of equality.
     */
    public override val actionId: Int = R.id.action_searchAudioFragment_to_artistSongsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // The getter creates a new Bundle on every read, so changing a returned bundle never
        // alters the action or later reads.
        val result = Bundle()
        result.putBoolean("isfromplayer", this.isfromplayer)
        return result
      }
  }

  public data class ActionSearchAudioFragmentToAudioFolderSongFragment(
    public val idnew: String,
    public val namenew: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchAudioFragment_to_audioFolderSongFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads. If either is renamed
        // here alone, that argument would not be found at the destination.
        result.putString("idnew", this.idnew)
        result.putString("namenew", this.namenew)
        return result
      }
  }

  public data class ActionSearchAudioFragmentToAlbumsSongsFragment(
    public val isfromplayer: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchAudioFragment_to_albumsSongsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isfromplayer", this.isfromplayer)
        return result
      }
  }

  public data class ActionSearchAudioFragmentToAudioPlayerFragment(
    public val index: Int = 0,
    public val new: Boolean = true,
    public val vault: Boolean = false,
    public val nameOfFolder: String = "no",
    public val isfromplayer: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchAudioFragment_to_audioPlayerFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // For example, actionSearchAudioFragmentToAudioPlayerFragment(3) produces a bundle with
        // index 3, new true, vault false, nameOfFolder "no" and isfromplayer false.
        result.putInt("index", this.index)
        result.putBoolean("new", this.new)
        result.putBoolean("vault", this.vault)
        result.putString("nameOfFolder", this.nameOfFolder)
        result.putBoolean("isfromplayer", this.isfromplayer)
        return result
      }
  }
}
