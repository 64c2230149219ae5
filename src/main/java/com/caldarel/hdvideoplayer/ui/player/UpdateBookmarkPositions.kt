/*
 * Refills the caller's list with the bookmark positions, then passes it and the video duration
 * (1000 ms without a player) to the seek bar.
 */
package com.caldarel.hdvideoplayer.ui.player

import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmark

internal fun updateBookmarkPositions(activity: PlayerVideoActivity, bookmarkPositions: java.util.ArrayList<Long>, bookmarks: List<VideoBookmark>) {
        bookmarkPositions.clear()
        bookmarks.forEach { bookmarkPositions.add(it.position) }
        val videoDuration = PlayerVideoActivity.player?.duration
        activity.exoBar?.setBookmarkPositions(bookmarkPositions, videoDuration ?: 1000L)
    }
