/*
 * Waits one second without blocking its coroutine, then clears the app-open manager's showing-ad
 * flag and switches the splash flag off.
 */
package com.caldarel.hdvideoplayer.ui.videos

import com.caldarel.hdvideoplayer.constent.setSplash
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import kotlinx.coroutines.delay

suspend fun onActivityResultDelay() {
    delay(1000)
    AppOpenManager.setShowingAd(false)
    setSplash(false)
}
