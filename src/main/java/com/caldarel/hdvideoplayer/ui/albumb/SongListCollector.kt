/*
 * Applies each emitted audio list to the album songs fragment, storing it before the adapter
 * refresh and the empty-list exit so both see the new list.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.FlowCollector

class SongListCollector(
    private val fragment: AlbumsSongsFragment
) : FlowCollector<List<Audio>> {
    override suspend fun emit(value: List<Audio>) {

        fragment.audioList = value

        // With no adapter yet, the list is still stored on the fragment.
        fragment.albumSongsAdapter?.setData(fragment.audioList)

        // No songs left: notify the caller and leave the screen
        if (value.isEmpty()){
            // The result carries no payload, so the listener only learns that the list ran out.
            fragment.setFragmentResult("empty", bundleOf())
            fragment.findNavController().popBackStack()
        }
    }
}
