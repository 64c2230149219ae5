/*
 * Returns sleep-timer controls to the off state, disables single-video playback and cancels any
 * pending timer.
 */
package com.caldarel.hdvideoplayer.ui.player

import androidx.core.content.ContextCompat
import com.caldarel.hdvideoplayer.R

class StopTimerAction(private val activity: PlayerVideoActivity) {
    fun execute() {
        activity.handleTimerSelectedButtonColor("off")
        activity.binding?.icSleep?.setImageResource(R.drawable.ic_stop_timer)
        activity.binding?.tvSleep?.setTextColor(ContextCompat.getColor(activity, R.color.white))
        activity.setPlaySingleVideo(false)
        // Clearing the field after cancel makes repeated stops skip this block.
        activity.sleepTimer?.let {
            it.cancel()
            activity.sleepTimer = null
        }
    }
}
