/*
 * Hides the fragment's keyboard after a 100 ms suspension; if the calling coroutine is cancelled
 * during the wait, nothing is hidden.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlinx.coroutines.delay

class HideKeyboardAfterDelay(
    private val fragment: AlbumsSongsFragment
) {
    suspend fun run() {
        delay(100)
        AppUtils.hideKeyboard(fragment)
    }
}
