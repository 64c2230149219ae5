/*
 * Collects an album's song Flow and pushes each emitted list into AlbumsSongsFragment.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes an album's song list after a change (a delete or rename): each emission replaces
 * audioList and the rows of the existing adapter; with no adapter yet only audioList changes.
 */
class AlbumAudioCollector(private val fragment: AlbumsSongsFragment) : FlowCollector<List<Audio>> {
    override suspend fun emit(value: List<Audio>) {
        fragment.audioList = value
        // ArrayList(value) makes a copy, so the adapter never shares the emitted list.
        fragment.albumSongsAdapter?.updateaudios(ArrayList(value))
    }
}
