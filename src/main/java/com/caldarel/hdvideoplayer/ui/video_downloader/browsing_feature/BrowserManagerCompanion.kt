/*
 * Keeps the open-window count in LiveData, which starts at 0 and is refreshed from
 * BrowserManager.windows when notified.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Tells who watches it how many browser windows are open, after each open or close.
 */
class BrowserManagerCompanion {
    private val count = MutableLiveData(0)

    val windowCount: LiveData<Int> get() = count

    fun notifyWindowsChanged() {
        // postValue may be called off the main thread. Counts posted before the main thread
        // delivers them collapse to the latest one.
        count.postValue(BrowserManager.windows.size)
    }
}
