package com.caldarel.hdvideoplayer.ui.shorts

import com.caldarel.hdvideoplayer.ui.shorts.data.VideoListItem

suspend fun VideoShortsAdapter.removeFavorite(position: Int): Int {
    val source = repository.localRepo.playlistDao()
    // Matches by video id; the item at position must be a VideoItem.
    return source.removeVideoFromFavourite((items[position] as VideoListItem.VideoItem).video.id,
        source.getPlaylistByName("Favorites")?.id ?: 0L)
}
