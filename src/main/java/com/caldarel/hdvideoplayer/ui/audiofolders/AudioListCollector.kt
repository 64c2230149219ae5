/*
 * Collects audio lists from the flow, shows the empty view for an empty list, and otherwise
 * mirrors the list into tempList before placeAdsInList handles it.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun AudioFolderSongFragment.collectAudioList(audioListFlow: Flow<List<Audio>>?, listPrepared: (List<Audio>) -> Unit, activity: FragmentActivity) {
    // collectLatest cancels handling of an older emission when a newer list arrives; a null flow
    // collects nothing.
    audioListFlow?.collectLatest {
        if (it.isEmpty()) {
            binding?.noVideos?.visibility = View.VISIBLE
            listPrepared(emptyList())
        } else {
            tempList.clear()
            tempList.addAll(it)
            binding?.noVideos?.visibility = View.GONE
            withContext(Dispatchers.IO) {

                // The callback's list is forwarded only when non-empty.
                placeAdsInList(activity, it.toMutableList()){
                    it.apply {
                        if (isNotEmpty()){
                            listPrepared(this)
                        }
                    }
                }
            }
        }
    }
}
