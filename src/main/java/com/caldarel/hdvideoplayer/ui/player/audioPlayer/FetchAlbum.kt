/*
 * Suspending fragment extension that returns the album for an album id by delegating to SongsUtil.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.content.Context

import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.utils.SongsUtil

suspend fun AudioPlayerFragment.fetchAlbum(context: Context, albumId: Long): Albums {
    return SongsUtil.getAlbum(context, albumId)
}
