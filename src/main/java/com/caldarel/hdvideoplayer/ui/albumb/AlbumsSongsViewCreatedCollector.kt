/*
 * Each emitted list replaces the fragment's audio list and is passed to the adapter that already
 * exists, if there is one.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.FlowCollector

class AlbumsSongsViewCreatedCollector(private val fragment: AlbumsSongsFragment) : FlowCollector<List<Audio>> {
    override suspend fun emit(value: List<Audio>) {
        fragment.audioList = value
        // No adapter is created here, so the list is not shown until one exists.
        fragment.albumSongsAdapter?.setData(fragment.audioList)

        // An empty list sets an "empty" result with an empty bundle and pops the navigation back
        // stack.
        if (value.isEmpty()) {
            // Set result to indicate an empty list
            fragment.setFragmentResult("empty", bundleOf())
            // Pop back to the previous fragment
            fragment.findNavController().popBackStack()
        }
    }
}
