/*
 * A song list uses this contract to hand row taps and menu actions back to the screen that owns
 * it.
 */
package com.caldarel.hdvideoplayer.ui.songs.adapter

import android.content.Context
import android.view.View
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

/**
 * Taps in a song list: a row (play it from [list]), its menu button ([anchorView] anchors the
 * menu), and the menu's favourite, rename and delete actions.
 */
interface AudioSongClickListner {
    /**
     * position is an index into list, the list the row was shown from.
     */
    fun onSongClicked(position: Int, list: List<Audio>)

    /**
     * The same position and list as for a row tap, plus the tapped view to anchor the menu.
     */
    fun onOptionsClicked(context: Context, anchorView: View, position: Int, list: List<Audio>)

    fun sendToFavourite(item: Audio)

    fun onRenameAudio(item: Audio)

    fun onAudioDelete(item: Audio)
}
