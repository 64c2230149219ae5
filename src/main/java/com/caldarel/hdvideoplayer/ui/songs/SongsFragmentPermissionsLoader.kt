/*
 * Asks the fragment to load audios from the flow; a non-empty loaded list goes to
 * PermissionsGrantedSorter, and an empty one goes straight to an empty adapter.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class PermissionsLoader(
    private val fragment: SongsFragment,
    private val activity: FragmentActivity,
    private val flow: Flow<List<Audio>>
) {
    suspend operator fun invoke() {
        fragment.getAudioList(activity, flow) { loadedAudios ->
            onAudiosLoaded(loadedAudios)
        }
    }

    private fun onAudiosLoaded(loadedAudios: List<Audio>) {
        if (loadedAudios.isNotEmpty()) {
            // lifecycleScope cancels this coroutine once the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                PermissionsGrantedSorter(fragment, loadedAudios, activity).execute()
            }
        } else {
            // An empty list skips the sorter and clears the adapter.
            fragment.setAdapter(activity, emptyList())
        }
    }
}
