/*
 * Suspends for 100 milliseconds, then hides the soft keyboard for the given song fragment.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlinx.coroutines.delay

class HideKeyboardAfterDelay(
    private val songFragment: AudioFolderSongFragment
) {
    suspend fun invoke() {
        delay(100)
        AppUtils.hideKeyboard(songFragment)
    }
}
