package com.caldarel.hdvideoplayer.ui.player.subtitle

/** A subtitle file offered for the playing video: its name, path (or content URI) and size text. */
data class SubModel(
    val name: String,
    val path: String,
    val size: String = ""
)
