/*
 * Callbacks that ArtistSongAdapter calls with the tapped row's current position and the full list
 * that the position indexes into, plus a context and an anchor view for the menu.
 */
package com.caldarel.hdvideoplayer.ui.artist.adapter

import android.content.Context
import android.view.View
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

/**
 * Taps in an album's or artist's song list ([ArtistSongAdapter]): a row (play it from [list]) and
 * its menu button ([anchorView] anchors the menu).
 */
interface ArtistSongsClickListner {
    fun onArtistSongClicked(position: Int, list: List<Audio>)

    fun onArtistOptionMenuClicker(context: Context, position: Int, anchorView: View, list: List<Audio>)
}
