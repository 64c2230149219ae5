package com.caldarel.hdvideoplayer.ui.video_cutter

/**
 * How the trimmer limits the cut: any length (DEFAULT), a fixed length, at least a length, or
 * between a shortest and a longest length.
 */
enum class TrimType {
    DEFAULT,
    FIXED_DURATION,
    MIN_DURATION,
    MIN_MAX_DURATION
}
