/*
 * Sorts each song list a flow emits via the view model and hands it to the fragment's adapter, if
 * one exists.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.FlowCollector

class SongsFlowCollector(
    private val songFragment: AudioFolderSongFragment
) : FlowCollector<List<Audio>> {
    override suspend fun emit(value: List<Audio>) {
        // Empty lists are skipped, leaving the adapter's data as it was.
        if (value.isEmpty()) return
        val sortedList = songFragment.mViewmodel.sortAudiosList(
            AUDIO_SORT_TYPE.value ?: 2,
            value
        )
        songFragment.songsAdapter?.setData(sortedList)
    }
}
