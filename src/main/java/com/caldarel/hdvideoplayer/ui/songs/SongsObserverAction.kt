/*
 * Sorts the given audio list with the view model using the current AUDIO_SORT_TYPE value, or 2
 * when that value is null, and passes the sorted list and activity to the fragment's setAdapter.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

class SongsObserverAction(
    private val fragment: SongsFragment,
    private val audiosList: List<Audio>,
    private val activity: FragmentActivity
) {
    suspend fun run() {
        fragment.setAdapter(activity, fragment.mViewmodel.sortAudiosList(AUDIO_SORT_TYPE.value ?: 2, audiosList))
    }
}
