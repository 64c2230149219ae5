/*
 * Waits 700 ms, then hides the play/pause icon; if the calling coroutine is cancelled first, the
 * icon stays visible.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.view.View

import com.caldarel.hdvideoplayer.databinding.VideoContenLayoutBinding

import kotlinx.coroutines.delay

suspend fun VideoShortsAdapter.showPlayPauseIcon(binding: VideoContenLayoutBinding) {
    delay(700)
    binding.playPauseIcon.visibility = View.GONE
}
