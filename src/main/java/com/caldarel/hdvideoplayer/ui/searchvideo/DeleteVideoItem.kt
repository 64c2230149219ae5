/*
 * Deletes a video through the view model, but only when the item has a content URI and the
 * fragment has an activity.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import android.net.Uri

import com.caldarel.hdvideoplayer.ui.videos.model.Video

internal suspend fun deleteVideoItem(item: Video, searchVideoFragment: SearchVideoFragment) {
    item.contentUri?.let { uriString ->
        searchVideoFragment.mActivity?.let {
            searchVideoFragment.mViewModel.performDeleteImage(Uri.parse(uriString), it)
        }
    }
}
