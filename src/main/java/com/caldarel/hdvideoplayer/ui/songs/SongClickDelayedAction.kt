/*
 * Runs a song click after a 200 ms pause, passing the clicked position and the list it indexes to
 * the fragment.
 */
package com.caldarel.hdvideoplayer.ui.songs

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.delay

internal class OnSongClick(
    private val fragment: SongsFragment,
    private val position: Int,
    private val lstAudio: List<Audio>
) {
    suspend operator fun invoke() {
        delay(200)
        fragment.songClick(position, lstAudio)
    }
}
