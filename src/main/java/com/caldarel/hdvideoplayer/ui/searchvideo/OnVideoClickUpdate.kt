/*
 * Marks a tapped search result as recently played and saves it through the view model. It logs the
 * tap as a user action. If pos parses to an index inside videolist, it stamps both timestamps with
 * the current time, sets recent and calls updateUserData. pos must be a decimal integer string.
 * For example, with three videos "2" updates the third one, while "3" or "-1" leaves everything
 * unchanged.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils

internal suspend fun updateVideoOnClick(
    videolist: ArrayList<Video>,
    pos: String,
    searchVideoFragment: SearchVideoFragment
) {
    try {
        AppUtils.firebaseUserAction("onVideoClick_SearchVideoFragment", "SearchVideoFragment")
        if (videolist.isNotEmpty() && pos.toInt() >= 0 && pos.toInt() < videolist.size) {
            val video = videolist[pos.toInt()]
            video.updatedTimeStump = System.currentTimeMillis()
            video.timeStump = System.currentTimeMillis()
            video.recent = true
            searchVideoFragment.mViewModel.updateUserData(video)
        }
    } catch (e: NullPointerException) {
        // Retry the update once after a NullPointerException
        if (videolist.isNotEmpty() && pos.toInt() >= 0 && pos.toInt() < videolist.size) {
            val video = videolist[pos.toInt()]
            video.updatedTimeStump = System.currentTimeMillis()
            video.timeStump = System.currentTimeMillis()
            video.recent = true
            searchVideoFragment.mViewModel.updateUserData(video)
        }
    }
}
