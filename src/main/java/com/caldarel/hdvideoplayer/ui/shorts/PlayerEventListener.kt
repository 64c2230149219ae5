/*
 * Handles playback events from a Media3 player tied to one RecyclerView row. Errors and position
 * jumps are only logged, with the row position or the reason code.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.util.Log
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.recyclerview.widget.RecyclerView

class PlayerEventListener(
    private val position: Int,
    private val holder: RecyclerView.ViewHolder
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Log.e("VideoShortsAdapter", "Player error for position $position: ${error.message}")
    }

    /**
     * The row's player view is shown only after a frame has been drawn. The holder must be a
     * VideoShortsHolder, or the cast throws.
     */
    override fun onRenderedFirstFrame() {
        (holder as VideoShortsHolder)?.binding?.playerView?.visibility = View.VISIBLE
    }


    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        Log.e("onPositionDiscontinuity", "Reason: $reason")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }
}
