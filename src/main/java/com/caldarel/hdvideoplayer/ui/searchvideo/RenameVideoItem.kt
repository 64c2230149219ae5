/*
 * Forwards a rename request for one video to the search view model and passes the host activity
 * along.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import androidx.fragment.app.FragmentActivity

import com.caldarel.hdvideoplayer.ui.videos.model.Video

internal suspend fun renameVideoItem(
    searchVideoFragment: SearchVideoFragment,
    activity: FragmentActivity,
    item: Video,
    newVideoName: String
) {
    searchVideoFragment.mViewModel.renameVideo(
        activity,
        item,
        newVideoName
    )
}
