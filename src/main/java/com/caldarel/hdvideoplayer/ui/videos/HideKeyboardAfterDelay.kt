/*
 * Suspends 100 ms, then hides the keyboard for the given fragment.
 */
package com.caldarel.hdvideoplayer.ui.videos

import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlinx.coroutines.delay

suspend fun hideKeyboardAfterDelay(fragment: VideosFragment) {
    delay(100)
    AppUtils.hideKeyboard(fragment)
}
