/*
 * Shows text in a TextView for two seconds, then clears it, suspending the caller meanwhile.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.widget.TextView
import kotlinx.coroutines.delay

internal suspend fun displayTextForTwoSeconds(
        textView: TextView,
        text: String
    ) {
        textView.text = text
        delay(2000)
        textView.text = ""
    }
