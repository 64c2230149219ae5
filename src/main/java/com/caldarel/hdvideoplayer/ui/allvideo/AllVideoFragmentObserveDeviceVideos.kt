/*
 * Collects the view model's device video list, where collectLatest drops handling of an older list
 * once a newer one arrives. A non-empty list hides the no-videos view and clears loading. An empty
 * list shows that view instead.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.util.Log
import android.view.View
import com.caldarel.hdvideoplayer.constent.shouldUpdateRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

suspend fun AllVideoFragment.observeDeviceVideos() {
    mViewmodel.videosListFlow.collectLatest { videos ->
        if (videos.isNotEmpty()) {
            if (binding?.noVideos != null) {
                binding?.noVideos!!.visibility = View.GONE
            }
            // When the flag is false, this emission skips the database write and re-arms the flag,
            // so the next non-empty list is saved.
            if (shouldUpdateRecyclerView.value == true) {
                mViewmodel.isLoading().postValue(false)
                Log.e("DBINSERT", "DATABASE INSERTION")
                mViewmodel.addVideoToDb(videos)
            } else {
                mViewmodel.isLoading().postValue(false)
                shouldUpdateRecyclerView.value = true
            }
        } else {
            mViewmodel.isLoading().value = false
            if (binding?.noVideos != null) {
                binding?.noVideos!!.visibility = View.VISIBLE
            }
        }
        // Runs for empty and non-empty lists alike, ending the pull-to-refresh spinner.
        withContext(Dispatchers.Main) {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }
}
