/*
 * Feeds each audio list emitted by an optional flow into the songs fragment's UI. An empty list
 * shows the no-videos view, clears the adapter and reports an empty list. A non-empty list refills
 * the fragment's temp list and hides that view. It then hands a mutable copy to placeAdsInList on
 * the IO dispatcher. A null flow makes run return at once.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SongsAudioListLoader(
    private val audioListFlow: Flow<List<Audio>>?,
    private val fragment: SongsFragment,
    private val listPrepared: (List<Audio>) -> Unit,
    private val activity: FragmentActivity?
) {
    suspend fun run() {
        // collectLatest cancels the suspended work for an older list when a newer one arrives, so
        // only the latest emission finishes normally.
        audioListFlow?.collectLatest { audiosList ->
            if (audiosList.isNullOrEmpty()) {
                fragment.binding?.noVideos?.visibility = View.VISIBLE
                fragment.songsAdapter?.setData(emptyList())
                listPrepared(emptyList())
            } else {
                val tempList = fragment.tempList
                if (tempList != null) {
                    tempList.clear()
                    tempList.addAll(audiosList)
                    fragment.binding?.noVideos?.visibility = View.GONE
                    withContext(Dispatchers.IO) {
                        activity?.let { act ->
                            fragment.placeAdsInList(act, audiosList.toMutableList()) {
                                // An empty result from ad placement is not forwarded, so
                                // listPrepared is skipped for that emission.
                                if (it.isNotEmpty()) listPrepared(it)
                            }
                        }
                    }
                } else {
                    Log.e("AudioListDebug", "TempList is null")
                }
            }
        }
    }
}
