/*
 * Suspends while the flow is collected, copying each list into the fragment and its adapter. An
 * empty list sends an "empty" result with getdata=true through parentFragmentManager and pops
 * back. A null flow returns at once.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow

suspend fun AlbumsSongsFragment.collectAudioList(audioListFlow: Flow<List<Audio>>?) {
    audioListFlow?.let { audioFlow ->
        audioFlow.collect { list ->
            audioList = list
            albumSongsAdapter?.setData(list)

            if (list.isEmpty()) {
                // Set result to indicate an empty list
                parentFragmentManager.setFragmentResult("empty", bundleOf("getdata" to true))
                // Pop back to the previous fragment
                findNavController().popBackStack()
            }
        }
    }
}
