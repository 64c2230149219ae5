/*
 * Counterpart for the previous button. It refreshes the player list, saves the current video's
 * position and recent flag, then seeks to the previous item if one exists. Exceptions are only
 * printed, and the button is re-enabled in finally.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.view.View
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity.Companion.player

suspend fun updatePlaybackRecord(activity: PlayerVideoActivity, prevButton: View) {
    try {
        activity.updatePlayerList()

        val currentPosition = player?.currentPosition // ✅ Get current playback position
        val duration = player?.duration // ✅ Get total duration
        // With playback counting on, playlist videos save the position through
        // updateVideoEntityPlaylist by id, using 0 if position is out of range. Other videos get
        // lastPlayed set before updateUserData. With counting off, only the recent flag is saved.
        if (activity.isPlaybackCount) {
            if (activity.isFromPlaylist) {
                val id = activity.listvideos.getOrNull(activity.position)?.id ?: 0L
                player?.currentPosition?.let {
                    activity.viewModel.updateVideoEntityPlaylist(
                        it,
                        id
                    )
                }

                val itemsaving = activity.listvideos.getOrNull(activity.position)
                itemsaving?.let { video ->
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
            }  // ✅ Update in database
        } else {
            activity.listvideos.getOrNull(activity.position)?.let { video ->
                video.recent = true
                activity.viewModel.updateUserData(video)
            }
        }

        // The seek comes after saving so that the record uses the position of the video being
        // left.
        if (player?.hasPreviousMediaItem() == true) {
            player?.seekToPreviousMediaItem()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {

        // Re-enable the button after finishing
        prevButton.isClickable = true
    }
}
