/*
 * Has one callback whose arguments match the platform's onRequestPermissionsResult, so a received
 * answer can be passed on unchanged.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader

/**
 * Receives the permission results that DownloaderMainFragment gets, for a child that asked for
 * them through the fragment.
 */
interface PermissionResultListener {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
