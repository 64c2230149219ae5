package com.caldarel.hdvideoplayer.ui.video_cutter

/** A trimmed video kept in the app's folder: its path and the time it was listed. */
data class SavedVideo(
    val path: String,
    val filename: Long
)
