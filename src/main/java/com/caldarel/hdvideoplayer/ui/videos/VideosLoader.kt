/*
 * Loads the videos of the folder in the fragment's args.id from the view model's database flow and
 * pushes each emitted list into the fragment's adapter. Each non-empty list is sorted by the
 * global SORT_TYPE and then stored in videolistglobal, videosListReference and myVideos. Ad slots
 * appear only outside search mode for non-pro users. Invoking suspends for as long as the flow is
 * collected.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.constent.videolistglobal
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VideosLoader(private val fragment: VideosFragment, private val activity: FragmentActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val videoFilesFlow = fragment.mViewmodel.getvideosfromdb(fragment.args.id)

        // The spinner is shown only on the first invocation, so later calls don't show it again.
        if (!fragment.alreadyshown) {
            fragment.alreadyshown = true
            fragment.binding?.videoProgress?.visibility = View.VISIBLE
        }

        // collectLatest cancels its own block when a newer list arrives, but the UI update is
        // launched on the fragment's lifecycle scope, so it still runs.
        videoFilesFlow.collectLatest { list ->
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                if (list.isEmpty()) {
                    fragment.binding?.videoProgress?.visibility = View.GONE
                    fragment.binding?.noVideos?.visibility = View.VISIBLE
                    fragment.adapterfolder.setAdVisibility(false)
                    fragment.adapterfolder.updateList(emptyList())

                    return@launch
                } else {
                    fragment.binding?.videoProgress?.visibility = View.GONE
                    fragment.binding?.noVideos?.visibility = View.GONE
                    // A null SORT_TYPE falls back to sort type 2 (newest first), as the other video lists do.
                    val filteredList = fragment.mViewmodel.sortVideosList(
                        SORT_TYPE.value ?: 2,
                        list
                    )
                    videolistglobal = filteredList
                    fragment.videosListReference = filteredList
                    fragment.myVideos.objectvideo = filteredList

                    if (!fragment.isInSearchMode && GlobalValues.isProVersion.value != true) {
                        fragment.adapterfolder.setAdVisibility(true)
                        // Native ads load only when the pro and 24-hour flags are explicitly
                        // false; a null flag skips loading although the slots stay visible.
                        if (filteredList.isNotEmpty() && NetworkUtils.isOnline(activity) && GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
                            fragment.adapterfolder.loadNativeAd(activity)
                            fragment.adapterfolder.loadMetaNativeAd(activity)
                        }
                    }

                    fragment.adapterfolder.updateList(filteredList)
                    fragment.binding?.videoProgress?.visibility = View.GONE
                }
            }
        }
    }
}
