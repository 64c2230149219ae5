/*
 * Removes the video at an adapter position from favourites by video id and returns the
 * repository's Int result.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import com.caldarel.hdvideoplayer.ui.shorts.data.VideoListItem

suspend fun VideoShortsAdapter.removeFavorite(position: Int): Int {
    return repository.removeVideoFromFavourites((items[position] as VideoListItem.VideoItem).video.id)
}
