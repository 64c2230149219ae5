/*
 * A thin suspend wrapper that passes the view, the event, the listener and the coordinates, y
 * before x, unchanged to PlayerVideoActivity.performDelayedTouchAction.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.view.MotionEvent
import android.view.View

/**
 * A finger lifted without a seek, volume or brightness drag: a tap. It waits for a second tap
 * before it acts (a double tap seeks, a single tap shows or hides the controller).
 */
internal suspend fun onTouchRelease(
    activity: PlayerVideoActivity,
    v: View,
    event: MotionEvent,
    listener: ScreenTouchListener,
    y: Float,
    x: Float
) {
    activity.performDelayedTouchAction(v, event, listener, y, x)
}
