/*
 * Connects an ExoPlayer's video output to a SurfaceHolder's surface when the surface is created,
 * and clears it when the surface is destroyed.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.view.SurfaceHolder
import androidx.media3.exoplayer.ExoPlayer

class PlayerSurfaceCallback(private val player: ExoPlayer) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        player.setVideoSurface(holder.surface)
    }
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Detaching here keeps the player from holding a surface that no longer exists.
        player.setVideoSurface(null)
    }
}
