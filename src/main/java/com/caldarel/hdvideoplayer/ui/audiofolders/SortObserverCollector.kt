/*
 * Sorts each emitted audio list with the fragment's view model, using the current sort type, and
 * passes the result to the fragment's adapter.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.FlowCollector

internal class SortObserverCollector(
    private val fragment: AudioFolderSongFragment
) : FlowCollector<List<Audio>> {
    override suspend fun emit(value: List<Audio>) {
        // Empty emissions are ignored, so the adapter keeps its previous data.
        if (value.isEmpty()) return
        // A null sort type falls back to 2.
        val sortType = AUDIO_SORT_TYPE.value ?: 2
        val sorted = fragment.mViewmodel.sortAudiosList(sortType, value)
        fragment.songsAdapter?.setData(sorted)
    }
}
