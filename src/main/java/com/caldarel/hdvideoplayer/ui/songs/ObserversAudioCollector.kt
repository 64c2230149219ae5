/*
 * Hands the flow of song lists to SongsFragment.getAudioList with a callback. Each non-empty list
 * delivered to that callback launches a SongsObserverAction in the fragment's lifecycle scope.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ObserversAudioCollector(
    private val fragment: SongsFragment,
    private val activity: FragmentActivity,
    private val flow: Flow<List<Audio>>,
) {
    fun execute() {
        fragment.getAudioList(activity, flow) { list -> handleAudioList(fragment, activity, list) }
    }

    companion object {
        fun handleAudioList(fragment: SongsFragment, activity: FragmentActivity, list: List<Audio>) {
            // An empty list starts no action.
            if (list.isNotEmpty()) {
                // Work launched in lifecycleScope is cancelled when the fragment's lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch {
                    SongsObserverAction(fragment, list, activity).run()
                }
            }
        }
    }
}
