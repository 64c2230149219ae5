/*
 * Switches the sleep-timer controls to the end-of-video state: marks the "end" option, turns on
 * single-video playback, and shows the selected icon and green label.
 */
package com.caldarel.hdvideoplayer.ui.player

import androidx.core.content.ContextCompat
import com.caldarel.hdvideoplayer.R

class EndTimerAction(private val activity: PlayerVideoActivity) {
    fun execute() {
        activity.handleTimerSelectedButtonColor("end")
        activity.setPlaySingleVideo(true)
        activity.binding?.icSleep?.setImageResource(R.drawable.ic_stop_timer_selected)
        activity.binding?.tvSleep?.setTextColor(ContextCompat.getColor(activity, R.color.dark_mode_green))
    }
}
