/*
 * Tints the like icon red when the playlist DAO finds the video at position, and white otherwise.
 * The lookup runs on the IO dispatcher.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.shorts.data.VideoListItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoShortsAdapter.updateFavoriteButtonState(
    holder: VideoShortsHolder,
    position: Int
) {
    val isFavorite = withContext(Dispatchers.IO) {
        repository.localRepo.playlistDao().isVideoInDatabase(
            (items[position] as VideoListItem.VideoItem).video.id
        )
    }
    // The code resumes on the caller's dispatcher, so the caller must be on the main thread to
    // touch the view.
    if (isFavorite) {
        holder.binding.likeImage.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
    } else {
        holder.binding.likeImage.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
    }
}
