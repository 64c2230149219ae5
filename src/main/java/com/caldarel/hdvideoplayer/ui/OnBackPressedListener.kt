/*
 * Contract for a screen that handles MainActivity's Back key itself.
 */
package com.caldarel.hdvideoplayer.ui

/**
 * A screen that takes over the Back key of MainActivity while it is set through
 * MainActivity.setOnBackPressedListener (the browser windows of the downloader).
 */
interface OnBackPressedListener {
    fun onBackPressed()
}
