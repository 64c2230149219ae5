/*
 * Pairs an option id and display name with a Drawable icon.
 */
package com.caldarel.hdvideoplayer.ui.songs.model

import android.graphics.drawable.Drawable

data class AudioOptionData(
    val id: Int,
    val name: String,
    val icon: Drawable,
)
