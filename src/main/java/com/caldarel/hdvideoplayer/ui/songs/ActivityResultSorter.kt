/*
 * Sorts the given songs through the fragment's view model, keeps a copy as audiolistnew and shows
 * the sorted list in the adapter.
 */
package com.caldarel.hdvideoplayer.ui.songs

import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

class ActivityResultSorter(
    private val fragment: SongsFragment,
    private val audiosList: List<Audio>,
) {
    suspend fun execute() {
        // When AUDIO_SORT_TYPE holds no value, sort type 2 is used.
        val sortedAppList = fragment.mViewmodel.sortAudiosList(AUDIO_SORT_TYPE.value ?: 2, audiosList)
        fragment.audiolistnew = ArrayList(sortedAppList)
        fragment.songsAdapter?.setData(sortedAppList)
    }
}
