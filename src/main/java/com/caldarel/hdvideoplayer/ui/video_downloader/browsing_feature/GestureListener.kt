/*
 * Turns a double tap on the HUD into showing the window's found-videos panel. Other gestures keep
 * SimpleOnGestureListener's defaults, and returning false for another kind or a missing panel
 * leaves the event unconsumed.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.view.MotionEvent
import android.view.View
import android.view.GestureDetector
import com.hd.video.player.allformats.mediaplayer.R

/**
 * Gestures on a browser window's found-videos HUD ([kind] 1): a double tap opens the found-videos
 * window whether or not detection is on.
 */
class GestureListener(private val window: BrowserWindow, private val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (kind != 1) return false
        val found = window.view?.findViewById<View>(R.id.foundVideosWindow) ?: return false
        found.visibility = View.VISIBLE
        return true
    }
}
