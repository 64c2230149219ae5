package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar

/**
 * Time bar of the bookmark dialog. It shows the position the bookmark is taken at; dragging is
 * left to the player it is attached to.
 */
@UnstableApi
class CustomTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DefaultTimeBar(context, attrs)
