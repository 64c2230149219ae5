/*
 * Feeds each emitted audio list into a SongListCollector for the fragment, suspending until the
 * flow ends; a null flow returns immediately.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow

class OnViewCreatedSongFlow(
    private val flow: Flow<List<Audio>>?,
    private val fragment: AlbumsSongsFragment
) {
    suspend fun collect() {
        flow?.collect(SongListCollector(fragment))
    }
}
