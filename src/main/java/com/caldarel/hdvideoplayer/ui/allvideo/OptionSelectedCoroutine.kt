/*
 * Holds the delete step that the options sheet triggers on an AllVideoFragment.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.net.Uri
import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * The options sheet's delete: keeps the video's id for the result, then deletes its file (when it
 * has a content uri and the fragment an activity).
 */
internal suspend fun optionSelectedCoroutine(fragment: AllVideoFragment, item: Video) {
    // Set before the checks, so tempId changes even when nothing is deleted.
    fragment.tempId = item.id
    item.contentUri?.let { uri ->
        fragment.mActivity?.let { activity ->
            fragment.performPermanentDelete(Uri.parse(uri), activity)
        }
    }
}
