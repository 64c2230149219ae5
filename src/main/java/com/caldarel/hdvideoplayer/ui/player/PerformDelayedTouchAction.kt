package com.caldarel.hdvideoplayer.ui.player

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.delay

suspend fun PlayerVideoActivity.performDelayedTouchAction(
    v: View,
    event: MotionEvent,
    mVolume: ScreenTouchListener,
    y: Float,
    x: Float
) {
    // Don't show controller immediately, wait for potential double tap
    delay(500) // Wait for potential second tap

    // tapCount is read only after the 500 ms wait, so a second tap within that window becomes a
    // double tap.
    if (tapCount > 1) {
        // Handle double tap
        performDoubleTapAction(v, event)
    } else {
        // Single tap: remember the touch position and hide the overlays
        mVolume.startY = y
        startX = x

        binding?.timerView?.visibility = View.GONE
        binding?.bottomView?.visibility = View.GONE

        // Close the equalizer if fragmentclose is visible and the equalizer is shown
        if (fragmentclose != null && fragmentclose?.isVisible == true) {
            if (binding?.videoEqualizerContainer?.isShown == true) {
                // The back press runs before the equalizer container is hidden.
                onBackPressed()
                binding?.videoEqualizerContainer?.visibility = View.GONE
            }
        }

        // Reset any active gestures
        mChangeVolume = false
        mChangePosition = false
        mChangeBrightness = false

        // Now handle PlayerView controller visibility
        if (binding?.videoView?.isControllerFullyVisible == true) {
            // While paused, a tap never hides a fully visible controller.
            if (!ispause) {
                binding?.videoView?.hideController()
            }
        } else if (binding?.videoView?.isControllerFullyVisible == false) {
            binding?.videoView?.showController()
        }
    }
}
