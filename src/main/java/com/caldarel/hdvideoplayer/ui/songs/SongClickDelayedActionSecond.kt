package com.caldarel.hdvideoplayer.ui.songs

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.delay

// A class for handling delayed song click actions
internal class OnSongClickSecond(
    private val fragment: SongsFragment,
    private val position: Int,
    private val lstAudio: List<Audio>
) {
    // Invokes the song click action after a delay
    suspend operator fun invoke() {
        // Same as OnSongClick: if the caller is cancelled within 200 ms, songClick never runs.
        delay(200)
        fragment.songClick(position, lstAudio)
    }
}
