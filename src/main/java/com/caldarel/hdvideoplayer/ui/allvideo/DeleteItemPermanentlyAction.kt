/*
 * Supplies a suspend lambda that stores the video's id in tempId, then deletes that video
 * permanently.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.net.Uri
import com.caldarel.hdvideoplayer.ui.videos.model.Video

private val AllVideoFragment.deleteItemPermanentlyAction: suspend (item: Video) -> Unit
        get() {
            return { item ->
                tempId = item.id
                // Nothing is deleted when the URI or activity is null, but tempId is still set.
                item.contentUri?.let { videoUri ->
                    mActivity?.let { activity ->
                        deleteVideoPermanently(Uri.parse(videoUri), activity)
                    }
                }
            }
        }
