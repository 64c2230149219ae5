/*
 * Waits one second, then clears AppOpenManager.isShowingAd; callable only from a coroutine.
 */
package com.caldarel.hdvideoplayer.ui.songs

import com.caldarel.hdvideoplayer.utils.AppOpenManager
import kotlinx.coroutines.delay

class ActivityResultAdDelay {
    suspend fun execute() {
        delay(1000)
        AppOpenManager.isShowingAd = false
    }
}
