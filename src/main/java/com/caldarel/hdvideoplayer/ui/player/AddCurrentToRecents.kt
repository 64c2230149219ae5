/*
 * Sends the view model the position as text and a copy of the video list.
 */
package com.caldarel.hdvideoplayer.ui.player

suspend fun addCurrentToRecents(activity: PlayerVideoActivity) {
    activity.viewModel.addToRecents(
        activity.position.toString(),
        ArrayList(activity.listvideos)
    ) { }
}
