/*
 * Supplies a suspend lambda that waits one second, then clears AppOpenManager's showing-ad flag.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import com.caldarel.hdvideoplayer.utils.AppOpenManager
import kotlinx.coroutines.delay

private val ResetAdShowingAfterDelay: suspend () -> Unit
    get() = {
        delay(1000)
        AppOpenManager.setShowingAd(false)
    }
