/*
 * Rebuilds the shorts list from videos, adding ad entries, then sets it on the main thread. It
 * also prepares the players for the start page and its neighbours, refreshes the list and calls
 * shown.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.annotation.SuppressLint

import com.caldarel.hdvideoplayer.ui.shorts.data.VideoListItem
import com.caldarel.hdvideoplayer.ui.videos.model.Video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("NotifyDataSetChanged")
suspend fun VideoShortsAdapter.setItemAsync(listVideo: List<Video>, start: Int = 0, shown: () -> Unit = {}) {
    val videos = mutableListOf<VideoListItem>()
    listVideo.forEachIndexed { index, video ->
        videos.add(VideoListItem.VideoItem(video))
        // Each ad goes after the video at that index: with ad index 2, A,B,C,D becomes A,B,C,Ad,D.
        if (isNativeAdLoaded && adPositions.contains(index)) {
            videos.add(VideoListItem.AdItem)
        }
    }
    // The old players are released in a separate coroutine that nothing waits for before the new
    // items are set.
    scope.launch {
        releaseAndClearPlayers()
    }
    withContext(Dispatchers.Main) {
        items = videos
        // The player of the first page shown (start) is made before it plays; the pages on
        // either side are prepared too.
        (videos.getOrNull(start) as? VideoListItem.VideoItem)?.let { initVideo(it, start) }
        nextVideo(start)
        initVideo(start - 1)
        notifyDataSetChanged()
        shown()
    }
}
