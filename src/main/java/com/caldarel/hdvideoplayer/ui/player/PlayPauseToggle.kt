/*
 * Flips the shared player between play and pause, then refreshes the activity's picture-in-picture
 * parameters to match.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.app.PictureInPictureParams
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity.Companion.player

suspend fun playPauseToggle(activity: PlayerVideoActivity) {
    if (player != null) {
        if (player?.isPlaying == true) {
            player?.pause()
        } else {
            player?.play()
        }
    } else {
        player?.play()
    }
    // The params stay null when there is no player, so the setter below is skipped.
    val params: PictureInPictureParams? =  player?.isPlaying?.let {
        activity.buildPIPParams(
            activity,
            it
        )
    }
    if (params != null) {
        activity.setPictureInPictureParams(params)
    }
}
