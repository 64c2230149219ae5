/*
 * Visibility changes happen as short alpha fades, and the final visibility is set only once a
 * fade-out completes.
 */
package com.caldarel.hdvideoplayer.extension

import android.view.View

private const val FADE_DURATION_MS = 300L
private const val ARROW_FADE_DURATION_MS = 200L

/** Fades the view in (VISIBLE) or out (INVISIBLE/GONE) and then sets visibility. */
fun View.fadeVisibility(visibility: Int) {
    fadeTo(visibility, FADE_DURATION_MS)
}

/** fadeVisibility for the small arrow icons, with a shorter fade. */
fun View.fadeVisibilityArrow(visibility: Int) {
    fadeTo(visibility, ARROW_FADE_DURATION_MS)
}

private fun View.fadeTo(target: Int, duration: Long) {
    // Cancelling also drops a pending fade-out's end action, so a view shown during a fade-out
    // stays shown.
    animate().cancel()
    if (target == View.VISIBLE) {
        if (this.visibility == View.VISIBLE && alpha == 1f) return
        alpha = 0f
        this.visibility = View.VISIBLE
        animate().alpha(1f).setDuration(duration).setListener(null).start()
    } else {
        // A view that is not visible now, for example going from INVISIBLE to GONE, has nothing to
        // fade.
        if (this.visibility != View.VISIBLE) {
            this.visibility = target
            return
        }
        animate().alpha(0f).setDuration(duration).withEndAction {
            this.visibility = target
            // Resets alpha for the next plain show.
            alpha = 1f
        }.start()
    }
}
