/*
 * Forwards a changed sort order from the sorting dialog into SORT_TYPE and ignores unchanged
 * results.
 */
package com.caldarel.hdvideoplayer.ui.videos

import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.ui.dialoges.videossorting.listners.OnSortChangedListner

/**
 * The sorting dialog's listener for the video lists: a changed order goes to SORT_TYPE, which
 * every video list observes. It holds no screen, so the dialog's arguments can be saved.
 */
object VideoSortListener : OnSortChangedListner {
    /**
     * Deserialising gives back this same object rather than a second instance.
     */
    private fun readResolve(): Any = VideoSortListener

    override fun onSortChanged(isChanged: Boolean, sortType: Int) {
        if (isChanged) SORT_TYPE.value = sortType
    }
}
