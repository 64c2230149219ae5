/*
 * Resolves the album id of an audio Uri through SongsUtil; a null Uri returns null without any
 * query.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.content.Context
import android.net.Uri

import com.caldarel.hdvideoplayer.utils.SongsUtil

suspend fun AudioPlayerFragment.fetchAlbumId(context: Context, uri: Uri?): Long? {
    return uri?.let {
        SongsUtil.getAlbumId(context, it)
    }
}
