/*
 * Suspend lambda that waits one second, then marks no ad as showing in AppOpenManager.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import com.caldarel.hdvideoplayer.utils.AppOpenManager
import kotlinx.coroutines.delay

private val ResetAdShowingAfterDelayTwo = suspend {
    delay(1000)
    AppOpenManager.setShowingAd(false)
}
