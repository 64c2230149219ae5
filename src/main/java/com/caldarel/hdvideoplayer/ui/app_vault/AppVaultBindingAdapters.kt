/*
 * Binding helper that leaves the view empty for a null, zero or negative duration, so 0L and -5L
 * both give "". Any positive value is passed to MediaStoreReader.formatDuration.
 */
package com.caldarel.hdvideoplayer.ui.app_vault

import android.widget.TextView
import com.caldarel.hdvideoplayer.repository.MediaStoreReader

/**
 * A hidden video's duration (milliseconds) as "mm:ss" or "h:mm:ss"; empty when unknown. The vault
 * row's binding (ItemPrivateFolderBindingImpl) calls it for the "time" view.
 */
fun setDurationText(textView: TextView, duration: Long?) {
    textView.text = if (duration == null || duration <= 0L) "" else MediaStoreReader.formatDuration(duration)
}
