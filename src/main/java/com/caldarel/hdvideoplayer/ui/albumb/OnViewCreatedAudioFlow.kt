/*
 * Collects an optional audio list flow into an AlbumAudioCollector bound to the fragment, and a
 * null flow makes collect return at once.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow

class OnViewCreatedAudioFlow(
    private val flow: Flow<List<Audio>>?,
    private val fragment: AlbumsSongsFragment
) {
    suspend fun collect() {
        flow?.collect(AlbumAudioCollector(fragment))
    }
}
