/*
 * Collects the song flow in the caller's coroutine, storing each list and passing it to the
 * current adapter. A null flow returns at once.
 */
package com.caldarel.hdvideoplayer.ui.artist

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow

class ArtistSongsFlowObserver(
    private val flow: Flow<List<Audio>>?,
    private val fragment: ArtistSongsFragment
) {
    suspend fun observe() {
        flow?.collect {
            fragment.audioList = it
            fragment.artistSongsAdapter?.setData(fragment.audioList)
        }
    }
}
