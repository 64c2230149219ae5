/*
 * Suspends the caller for 100 ms, then hides the soft keyboard for the given fragment through
 * AppUtils.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlinx.coroutines.delay

suspend fun hideKeyboardAfterDelay(fragment: AllVideoFragment) {
        delay(100)
        AppUtils.hideKeyboard(fragment)
}
