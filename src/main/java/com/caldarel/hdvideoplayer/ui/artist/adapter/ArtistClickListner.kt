/*
 * Callback that receives the Artist model of a tapped artist row.
 */
package com.caldarel.hdvideoplayer.ui.artist.adapter

import com.caldarel.hdvideoplayer.ui.artist.model.Artist

/** A tap on an artist of the artists list. */
interface ArtistClickListner {
    fun onArtistClicked(artist: Artist)
}
