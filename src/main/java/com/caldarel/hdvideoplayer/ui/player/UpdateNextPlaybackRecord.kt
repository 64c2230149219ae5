/*
 * Saves the current video's progress and moves on when the next button is pressed. It refreshes
 * the player list and marks the video as watched if at least 90% has played. It stores the resume
 * position either in the playlist entry or on the video itself, depending on isFromPlaylist, and
 * flags the video as recent through the view model. It then seeks forward if a next item exists.
 * Any exception is only printed, and the finally block always makes the button clickable again.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.view.View
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity.Companion.player

suspend fun updateNextPlaybackRecord(activity: PlayerVideoActivity, nextButton: View) {
    try {
        activity.updatePlayerList()
        val currentPosition = player?.currentPosition ?: 0L // ✅ Get current playback position
        val duration = player?.duration ?: 0L // ✅ Get total duration

        // A missing player or a non-positive duration skips the percentage step, which also avoids
        // dividing by zero.
        if (duration > 0L) {
            // ✅ Calculate played percentage
            val playedPercentage = (currentPosition.toDouble() / duration) * 100

            if (playedPercentage >= 90) {
                activity.itemsaving = activity.listvideos.getOrNull(activity.position)
                activity.itemsaving?.playedOver90Percent = true
                activity.itemsaving?.playedPercentage = playedPercentage.toInt()
                activity.itemsaving?.let { video ->
                    video.recent = true
                    activity.viewModel.updateUserData(video)
                }
            }
        }


        if (activity.isPlaybackCount) {
            if (activity.isFromPlaylist) {
                // An id of 0 is used when position is outside the list.
                val id = activity.listvideos.getOrNull(activity.position)?.id ?: 0L
                player?.currentPosition?.let {
                    activity.viewModel.updateVideoEntityPlaylist(
                        it,
                        id
                    )
                }

                activity.listvideos.getOrNull(activity.position)?.let { video ->
                    video.recent = true
                    activity.viewModel.updateUserData(video)
                }

            } else {
                activity.itemsaving = activity.listvideos.getOrNull(activity.position)
                activity.itemsaving?.let { video ->
                    video.lastPlayed = player?.currentPosition!!
                }
                activity.itemsaving?.let { video ->
                    video.recent = true
                    activity.viewModel.updateUserData(video)
                }
            }
        }


        if (player?.hasNextMediaItem() == true) {
            player?.seekToNextMediaItem()

            activity.listvideos.getOrNull(activity.position)?.let { video ->
                video.recent = true
                activity.viewModel.updateUserData(video)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {

        // Re-enable the button after finishing
        nextButton.isClickable = true
    }
}
