/*
 * Waits one second, then sets AppOpenManager's showing-ad flag back to false.
 */
package com.caldarel.hdvideoplayer.ui.artist

import com.caldarel.hdvideoplayer.utils.AppOpenManager
import kotlinx.coroutines.delay

private suspend fun resetAdFlag4() {
    delay(1000L)
    AppOpenManager.setShowingAd(false)

}
