/*
 * Once added to a lifecycle, it acts on the players in the SparseArray it was given. It reads the
 * array at each event, so players added after registration are covered too.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.util.SparseArray
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * Follows the shorts screen's lifecycle for the adapter's players: they pause when the screen
 * pauses, the current one plays again when it resumes, and all are released when it is destroyed.
 */
class VideoPlaybackObserver(
    private val adapter: VideoShortsAdapter,
    private val players: SparseArray<ExoPlayer>
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        for (i in 0 until players.size()) {
            players.valueAt(i)?.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!adapter.isAdShowing) {
            // A position with no player gives null, so nothing plays.
            players[adapter.currentlyPlayingPosition]?.play()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        for (i in 0 until players.size()) {
            players.valueAt(i)?.let { player ->
                player.playWhenReady = false
                player.release()
            }
        }
        // Emptied after release so that no released player stays reachable through the shared
        // array.
        players.clear()
        owner.lifecycle.removeObserver(this)
    }
}
