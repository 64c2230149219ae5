package com.caldarel.hdvideoplayer.ui.video_cutter

import java.io.Serializable

/**
 * The output format the trimmer asks for: frame rate, bit rate (bits per second, 0 keeps the
 * source's) and size (0 keeps the source's).
 */
data class CompressOption(
    val frameRate: Int = 30,
    val bitRate: Int = 0,
    val width: Int = 0,
    val height: Int = 0
) : Serializable
