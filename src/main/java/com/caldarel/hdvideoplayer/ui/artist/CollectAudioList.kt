/*
 * Collects a flow of audio lists, storing each emitted list on the fragment and handing it to the
 * adapter.
 */
package com.caldarel.hdvideoplayer.ui.artist

import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow

internal suspend fun collectAudioList(
    audioListFlow: Flow<List<Audio>>?,
    fragment: ArtistSongsFragment
) {
    // A null flow means nothing is collected, and the call returns at once.
    audioListFlow?.collect { list ->
        fragment.audioList = list
        fragment.artistSongsAdapter?.setData(list)
    }
}
