/*
 * Opens the artist song list from the player. It looks up the artist of the given song from its
 * path and passes it with an isfromplayer flag. Failures are printed.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

suspend fun AudioPlayerFragment.openArtistFromPlayer(activity: FragmentActivity?, item: Audio) {
    try {
        var artistObject: Artist? = null
        activity?.let {
            val id = getArtistIdOfSong(it, item.path)
            if (id != null) {
                artistObject = getArtistObject(it, id)
            }
        }
        val bundle = Bundle()
        // artistObject stays null when activity is null or no id is found, yet navigation still
        // proceeds with it.
        bundle.putSerializable("artist", artistObject)
        bundle.putBoolean("isfromplayer", true)
        findNavController().navigate(R.id.action_global_artistSongsFragment, bundle)
    } catch (ex: Exception) {
        // Unlike the album variant, errors here are printed rather than silently dropped.
        ex.printStackTrace()
    }
}
