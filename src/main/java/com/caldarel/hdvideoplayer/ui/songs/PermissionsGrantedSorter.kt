/*
 * Sorts songs by the saved AUDIO_SORT_TYPE, using 2 when it holds no value. The result is passed
 * to setAdapter together with the activity.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

class PermissionsGrantedSorter(
    private val fragment: SongsFragment,
    private val audiosList: List<Audio>,
    private val activity: FragmentActivity,
) {
    suspend fun execute() {
        val sortedAudioList = fragment.mViewmodel.sortAudiosList(
            AUDIO_SORT_TYPE.value ?: 2,
            audiosList
        )
        // Unlike ActivityResultSorter, this goes through setAdapter instead of updating an
        // existing adapter, and it does not set audiolistnew itself.
        fragment.setAdapter(activity, sortedAudioList)
    }
}
