/*
 * Routes a tapped top feature, matched by its imageTitle, to a toggle. The toggle changes the
 * shared player or the activity's views, then updates the icon through adapterPlayerTopFeatures.
 * Night mode, mute and background play are companion flags, so they outlast any one screen, and
 * PlayerVideoActivity.onPause reads backgroundPlay. Only the titles arrow keeps its state in the
 * instance.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.view.View
import androidx.media3.common.util.UnstableApi
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.playbackspeed.BottomSheetPlaybackSpeed
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity.Companion.player
import com.caldarel.hdvideoplayer.ui.player.videoplayerui.ModelPlayerTopFeatures

/**
 * Carries out the player's top features row: speed, night mode, repeat order, mute, tilt
 * (orientation), background play and the arrow that shows or hides the titles.
 */
@UnstableApi
class PlayerDelegateImpl(private val activity: PlayerVideoActivity) {

    private var titlesShown = false

    fun onTopFeatureClick(feature: ModelPlayerTopFeatures) {
        // A title that matches no case does nothing.
        when (feature.imageTitle) {
            "Speed" -> BottomSheetPlaybackSpeed().show(activity.supportFragmentManager, "playbackSpeed")
            "Night Mode" -> toggleNightMode()
            "Repeat" -> nextOrder()
            "Mute" -> toggleMute()
            "Tilt" -> toggleTilt()
            "BG Play" -> toggleBackgroundPlay()
            "Arrow" -> {
                // Kept per delegate and starting false, so the first tap shows the titles.
                titlesShown = !titlesShown
                activity.adapterPlayerTopFeatures?.updateItemsVisibility(titlesShown)
            }
        }
    }

    private fun toggleNightMode() {
        nightMode = !nightMode
        // The nightMode view is an overlay that is only shown or hidden here.
        activity.binding?.nightMode?.visibility = if (nightMode) View.VISIBLE else View.GONE
        activity.adapterPlayerTopFeatures?.updateNightModeIconDrawable(
            if (nightMode) R.drawable.top_ic_night_mode_selected else R.drawable.top_ic_night_mode
        )
    }

    /** Repeat steps through the orders: none, all, shuffle, one, and round again. */
    private fun nextOrder() {
        val p = player
        // Repeat-one is checked before shuffle, so repeat-one with shuffle on counts as 3.
        // Repeat-all without shuffle gives 1, so the next tap picks 2, shuffle.
        val current = when {
            p == null -> 0
            p.repeatMode == androidx.media3.common.Player.REPEAT_MODE_ONE -> 3
            p.shuffleModeEnabled -> 2
            p.repeatMode == androidx.media3.common.Player.REPEAT_MODE_ALL -> 1
            else -> 0
        }
        // After 3 the order wraps to 0: (3 + 1) % 4.
        val next = (current + 1) % 4
        PlayerVideoActivityOrderChangeListener(activity).onVideoOrderChanged(next)
    }

    private fun toggleMute() {
        // With no player, nothing changes and the flag keeps its value.
        val p = player ?: return
        if (soundMuted) {
            p.volume = 1f
            soundMuted = false
            activity.adapterPlayerTopFeatures?.updateSoundIconDrawable(R.drawable.ic_unmute)
        } else {
            p.volume = 0f
            soundMuted = true
            activity.adapterPlayerTopFeatures?.updateSoundIconDrawable(R.drawable.ic_mute)
        }
    }

    private fun toggleTilt() {
        // toggleOrientation returns the orientation it requested, so the icon and label follow
        // that request.
        val landscape = activity.toggleOrientation()
        activity.adapterPlayerTopFeatures?.updateTiltIconDrawable(
            if (landscape) R.drawable.top_ic_tilt_landscape else R.drawable.top_ic_tilt,
            if (landscape) "Landscape" else "Portrait"
        )
    }

    /** With background play on, leaving the screen keeps the sound going. */
    private fun toggleBackgroundPlay() {
        backgroundPlay = !backgroundPlay
    }

    companion object {
        /** Whether the player's sound is off; a volume drag turns it back on. */
        var soundMuted = false
        /**
         * Shared by every screen; the overlay is shown or hidden to match it when toggled.
         */
        var nightMode = false
        var backgroundPlay = false
    }
}
