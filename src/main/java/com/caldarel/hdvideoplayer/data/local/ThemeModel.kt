package com.caldarel.hdvideoplayer.data.local

import androidx.annotation.Keep

/**
 * A theme in the theme picker. name holds the background drawable's resource id as text (the
 * adapter loads name.toInt()); a rewarded theme is locked until a rewarded ad is watched.
 * isClicked marks the theme currently chosen.
 */
@Keep
data class ThemeModel(
    val name: String,
    val isRewarded: Boolean = false,
    var isClicked: Boolean = false
)
