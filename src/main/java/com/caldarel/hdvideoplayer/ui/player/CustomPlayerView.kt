package com.caldarel.hdvideoplayer.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView

/**
 * A PlayerView that hands out its video surface, so a caller can follow the surface's life
 * (created, resized, destroyed) and point a player at it.
 */
@UnstableApi
class CustomPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    /** The SurfaceView the video is drawn on; null when the view draws on a TextureView. */
    fun getSurfaceView(): SurfaceView? = videoSurfaceView as? SurfaceView
}
