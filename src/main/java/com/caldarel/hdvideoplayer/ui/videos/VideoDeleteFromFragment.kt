/*
 * Requests permanent deletion through the fragment's view model, then builds an Entities record
 * from the URI string, the title and the duration in milliseconds, and asks the view model to
 * delete it from the database. That database step runs even when a null URI or activity skipped
 * the first one.
 */
package com.caldarel.hdvideoplayer.ui.videos

import androidx.core.net.toUri
import com.caldarel.hdvideoplayer.data.local.Entities
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils

suspend fun deleteVideoFromFragment(item: Video, videosFragment: VideosFragment) {
    item.contentUri?.let { uri ->
        videosFragment.mActivity?.let {
            videosFragment.mViewmodel?.deleteVideoPermanently(uri.toUri(), it)
        }
    }
    val contentUri = item.contentUri.toString();
    val title = item.title
    val duration = AppUtils.convertToMilliseconds(item.duration)
    val video = Entities(null,title,duration,contentUri)
    videosFragment.mViewmodel?.deleteSongFromDb(video)
}
