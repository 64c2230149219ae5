/*
 * Adds the current position, as text, and a copy of the global video list to recents.
 */
package com.caldarel.hdvideoplayer.ui.player

import com.caldarel.hdvideoplayer.constent.videolistglobal

suspend fun addIntentToRecents(activity: PlayerVideoActivity) {
        activity.viewModel.addToRecents(activity.position.toString(), ArrayList(videolistglobal)) { }
    }
