/*
 * Replaces the activity's video list after a 300 ms pause while keeping playback on the same video
 * and time. It records the playing URI and position before the swap. It then points the view
 * model's current video at the entry with a matching content URI and publishes the list globally.
 * Finally it rebuilds the URI list and passes it to the view model with the matching index and the
 * saved position.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.net.Uri
import com.caldarel.hdvideoplayer.constent.setVideolistglobal
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity.Companion.player
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import kotlinx.coroutines.delay

suspend fun delayedVideoListUpdate(
    activity: PlayerVideoActivity,
    list: List<Video>
) {
    delay(300)

    // These are read before the list is replaced so that the rebuilt media items can resume at the
    // same video; with no player the position falls back to 0.
    val currentUri = player?.currentMediaItem?.localConfiguration?.uri

    val currentPosition = player?.currentPosition ?: 0L
    val currentWindowIndex = player?.currentWindowIndex
    activity.listvideos = list

    if (activity.listvideos.isNotEmpty()) {

        // The current video is looked up in the new list by the playing URI; any exception is only
        // logged.
        try {
            val playingVideo = activity.listvideos.firstOrNull { video ->
                video.contentUri?.let { Uri.parse(it) } == currentUri
            }
            if (currentUri != null && playingVideo != null) {
                activity.viewModel.setCurrentVideo(playingVideo)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    setVideolistglobal(listvideos = list)

    // Videos with a null contentUri are dropped, so indices in this list can differ from
    // listvideos.
    activity.latestUriList = activity.listvideos.mapNotNull { video ->
        video.contentUri?.let { Uri.parse(it) }
    }.toMutableList()

    val currentIndex = activity.latestUriList?.indexOf(currentUri) ?: 0
    activity.latestUriList?.let {
        activity.viewModel.updatePlayerMediaItems(it, currentIndex, currentPosition)
    }

}
