/*
 * Reports whether the playlist DAO's isVideoInDatabase finds the video at this adapter position,
 * matched by video id.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import com.caldarel.hdvideoplayer.ui.shorts.data.VideoListItem

suspend fun VideoShortsAdapter.isFavoriteInDatabase(position: Int): Boolean {
    val source = repository.localRepo.playlistDao()
    return source.isVideoInDatabase((items[position] as VideoListItem.VideoItem).video.id)
}
