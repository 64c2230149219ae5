/*
 * Ties a found-videos list to its browser window, so that every add, remove or clear refreshes the
 * window's video count label.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView

/**
 * The found-videos list of [window]: each change updates the window's "Videos: n found" label.
 */
class VideoListFactory(
    private val window: BrowserWindow,
    activity: Activity,
    listView: RecyclerView?
) : VideoListManager(activity, listView) {

    override fun onListChanged() {
        window.updateVideoCountLabel()
    }
}
