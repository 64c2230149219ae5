package com.caldarel.hdvideoplayer.ui.playbackspeed

/** One speed button of the playback speed sheet: the speed and the text it shows ("1.0x"). */
data class ModelPlayBackSpeed(
    val id: Int,
    val speed: Float,
    val speedText: String
)
