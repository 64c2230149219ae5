package com.caldarel.hdvideoplayer.ui.video_downloader

import androidx.annotation.DrawableRes

/**
 * One shortcut of the sites grid: its icon, its label and the address it opens (empty for the
 * shortcuts that open a screen of the app instead of a page).
 */
data class SiteInfo(@DrawableRes val icon: Int, val name: String, val url: String)
