package com.caldarel.hdvideoplayer.ui.video_downloader

/**
 * A screen of the downloader that answers the Back key itself.
 */
interface BackPressListener {
    fun onBackPressed()
}
