/*
 * Lets the screen that owns the list decide what the banner opens.
 */
package com.caldarel.hdvideoplayer.ui.songs.adapter

/** A tap on the music downloader banner at the top of the songs list. */
interface DownloadBannerClickListener {
    fun onDownloadBannerClick()
}
