/*
 * Collects the songs flow into a SongsFlowCollector for the fragment; a null flow makes invoke
 * return immediately.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow

class ObserveSongsSuspend(
    private val flow: Flow<List<Audio>>?,
    private val songFragment: AudioFolderSongFragment
) {
    suspend fun invoke() {
        flow?.collect(SongsFlowCollector(songFragment))
    }
}
