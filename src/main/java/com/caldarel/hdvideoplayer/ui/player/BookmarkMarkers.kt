/*
 * Turns bookmark times into time bar markers. Times outside 0..duration are dropped: [-5, 3000,
 * 90000] with a duration of 60000 leaves [3000]. Every mark is flagged as unplayed. The loop then
 * climbs the view parents looking for a PlayerView.
 */
package com.caldarel.hdvideoplayer.ui.player

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView

/**
 * Marks [positions] (milliseconds) on the time bar. The marks are the player view's extra marker
 * points, which it keeps across its own updates of the bar; a bar outside a player view takes them
 * directly, over [duration].
 */
@UnstableApi
fun DefaultTimeBar.setBookmarkPositions(positions: List<Long>, duration: Long) {
    val times = positions.filter { it in 0..duration }.toLongArray()
    val played = BooleanArray(times.size)
    var parentView = parent
    // The climb stops at the root, where parent is null.
    while (parentView != null && parentView !is PlayerView) parentView = parentView.parent
    if (parentView is PlayerView) {
        parentView.setExtraAdGroupMarkers(times, played)
    } else {
        setDuration(duration)
        setAdGroupTimesMs(times, played, times.size)
    }
}
