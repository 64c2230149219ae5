package com.caldarel.hdvideoplayer.ui.songs

import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlinx.coroutines.delay

internal class InputKeyboard(private val fragment: SongsFragment) {
    // Hides the keyboard after a short delay
    suspend operator fun invoke() {
        // If the caller is cancelled during this 100 ms wait, the keyboard stays shown.
        delay(100)
        AppUtils.hideKeyboard(fragment)
    }
}
