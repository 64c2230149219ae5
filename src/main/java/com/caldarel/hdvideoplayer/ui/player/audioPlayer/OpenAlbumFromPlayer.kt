/*
 * Opens the album song list from the player. It looks up the album of the given song from its path
 * and passes it with an isfromplayer flag. Failures are swallowed silently.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

suspend fun AudioPlayerFragment.openAlbumFromPlayer(activity: FragmentActivity?, item: Audio) {
    try {
        var albumObject: Albums? = null
        activity?.let {
            val id = getAlbumIdOfSong(it, item.path)
            if (id != null) {
                albumObject = getAlbumObject(it, id)
            }
        }
        val bundle = Bundle()
        // albumObject stays null when activity is null or no id is found, and navigation still
        // proceeds with a null album.
        bundle.putSerializable("album", albumObject)
        bundle.putBoolean("isfromplayer", true)
        findNavController().navigate(R.id.action_global_albumsSongsFragment, bundle)
    } catch (ex: Exception) {
    }
}
