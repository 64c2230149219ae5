/*
 * Sets a shorts row's folder label to "@" plus the folder name looked up from the video's numeric
 * folder id.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.ui.videos.model.Video

suspend fun VideoShortsAdapter.bindFolderName(
    video: Video,
    holder: RecyclerView.ViewHolder
) {
        // An empty id leaves the label as it is, and a non-numeric id makes toLong throw.
        if (video.folderid.isNotEmpty()) {
            val folderid = video.folderid.toLong()
            var name = getFolderNameFromId(context, folderid)
            (holder as VideoShortsHolder).binding.foldername.text =
                "@"+ (name ?: "Folder not found")
        }
}
