/*
 * Suspending top-level function that returns the artist for an artist id by delegating to
 * SongsUtil.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.content.Context

import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.utils.SongsUtil

suspend fun fetchArtist(context: Context, artistId: Long): Artist {
    return SongsUtil.getArtist(context, artistId)
}
