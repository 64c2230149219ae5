/*
 * Suspends for 1000 ms, then sets AppOpenManager.isShowingAd to false, so it must run inside a
 * coroutine.
 */
package com.caldarel.hdvideoplayer.ui.songs

import com.caldarel.hdvideoplayer.utils.AppOpenManager
import kotlinx.coroutines.delay

class ActivityResultAdDelayReset {
    suspend fun execute() {
        delay(1000)
        AppOpenManager.isShowingAd = false
    }
}
