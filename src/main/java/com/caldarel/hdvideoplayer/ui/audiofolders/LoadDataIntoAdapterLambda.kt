/*
 * Fetches audio via the fragment's getAudioList and, for a non-empty result, stores it on the
 * fragment and fills the adapter in a lifecycle-scoped coroutine.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LoadDataIntoAdapterLambda(
    private val fragment: AudioFolderSongFragment,
    private val activity: FragmentActivity,
    private val flow: Flow<MutableList<Audio>>
) {
    fun invoke() {
        fragment.getAudioList(activity, flow) { list ->
            if (list.isNotEmpty()) {
                fragment.audiolistnew = list
                fragment.lifecycleScope.launch {
                    fragment.loadDataIntoAdapter(list, activity)
                }
            }
        }
    }
}
