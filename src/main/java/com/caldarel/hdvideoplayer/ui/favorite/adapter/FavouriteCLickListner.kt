/*
 * position indexes the list passed alongside it, which is the adapter's filtered rows, not the
 * full favourites.
 */
package com.caldarel.hdvideoplayer.ui.favorite.adapter

import android.content.Context
import android.view.View
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

/**
 * Taps on a favourite song's row (play it) and on its menu (anchorView is the menu button).
 */
interface FavouriteCLickListner {
    fun onSongClicked(position: Int, list: List<Audio>)

    fun onOptionsinFavouriteClicked(context: Context, anchorView: View, position: Int, list: List<Audio>)
}
