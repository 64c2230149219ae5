/*
 * Callback the album list uses to report a tapped album.
 */
package com.caldarel.hdvideoplayer.ui.albumb.adapter

import com.caldarel.hdvideoplayer.ui.albumb.model.Albums

/** A tap on an album of the albums list. */
interface AlbumsClickListner {
    fun onAlbumClicked(albums: Albums)
}
