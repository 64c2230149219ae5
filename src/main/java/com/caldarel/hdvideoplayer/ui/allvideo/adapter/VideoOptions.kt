package com.caldarel.hdvideoplayer.ui.allvideo.adapter

import android.graphics.drawable.Drawable

/**
 * One row of an options sheet: the option's id, the label shown and its icon.
 */
data class VideoOptions(
    val id: Int,
    val name: String,
    val icon: Drawable
)
