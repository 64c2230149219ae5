/*
 * A (Video) -> Boolean for use with filter; with kept null it matches every checked video, and the
 * match uses Video's equals.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.duplicate

import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * Matches the checked videos of a duplicate group other than [kept], the copy that stays: the
 * ones to drop from, or keep in, a selection.
 */
class OtherCheckedVideoFilter(private val kept: Video?) : (Video) -> Boolean {
    override fun invoke(video: Video): Boolean = video.isChecked && video != kept
}
