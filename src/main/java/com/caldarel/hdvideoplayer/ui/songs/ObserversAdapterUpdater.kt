/*
 * Pushes the given song list into the fragment's adapter, doing nothing if there is no adapter.
 */
package com.caldarel.hdvideoplayer.ui.songs

import com.caldarel.hdvideoplayer.ui.songs.model.Audio

class ObserversAdapterUpdater(
    private val fragment: SongsFragment,
    private val audiosList: List<Audio>,
) {
    fun execute() {
        fragment.songsAdapter?.setData(audiosList)
    }
}
