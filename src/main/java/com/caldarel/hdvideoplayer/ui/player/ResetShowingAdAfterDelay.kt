/*
 * Suspends for 25 seconds, then clears AppOpenManager's showing-ad flag and logs the change.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.util.Log
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import kotlinx.coroutines.delay

suspend fun resetShowingAdAfterDelay() {
    // Cancelling the calling coroutine during this delay skips the reset below.
    delay(25_000L)
    AppOpenManager.setShowingAd(false)
    Log.e("PlayerActivity", "isShowingAd set to false after delay")
}
