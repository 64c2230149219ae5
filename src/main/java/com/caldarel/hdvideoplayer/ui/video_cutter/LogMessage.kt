package com.caldarel.hdvideoplayer.ui.video_cutter

import android.util.Log

/** The video cutter's log lines, under one tag. */
object LogMessage {
    private const val TAG = "VideoCutter"

    fun v(message: String) {
        Log.v(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
