/*
 * BottomSheetPlaybackSpeed implements this; its adapter is built with the sheet as the listener.
 */
package com.caldarel.hdvideoplayer.ui.playbackspeed

/** Told when a speed button is tapped, with its position in the list. */
interface PlayBackSpeedButtonListener {
    fun onPlayBackButtonClick(position: Int, modelPlayBackSpeed: ModelPlayBackSpeed)
}
