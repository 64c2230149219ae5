/*
 * Deletes one video permanently through AllVideoFragment by parsing the item's content URI, and
 * does nothing when that URI or the fragment's activity is null.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.net.Uri

import com.caldarel.hdvideoplayer.ui.videos.model.Video

internal class DeleteVideoAction(
    private val item: Video,
    private val allVideoFragment: AllVideoFragment
){
    fun deleteVideo() {
         item.contentUri?.let { uriString ->
            allVideoFragment.mActivity?.let { activity ->
                allVideoFragment.deleteVideoPermanently(Uri.parse(uriString),activity)
            }
        }
    }
}
