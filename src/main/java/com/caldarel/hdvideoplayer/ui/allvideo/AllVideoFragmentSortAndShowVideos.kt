/*
 * Re-sorts the stored video list and shares it with the cast connection even when it is empty. A
 * non-empty result is shown scrolled back to the top.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import com.caldarel.hdvideoplayer.utils.chromecast.ChromecastConnection

suspend fun AllVideoFragment.sortAndShowVideos(sortType: Int) {
        val sortedList = mViewmodel.sortVideosList(sortType, videosListReference)
        ChromecastConnection.listofvideos=sortedList
        if (sortedList.isNotEmpty()) {
            adaptervideo?.updateList(sortedList)
            binding?.videoRv?.layoutManager?.scrollToPosition(0)
        }


}
