/*
 * Picks the permissions to request for media reading by API level. From Android 13 (TIRAMISU) on,
 * these are the separate READ_MEDIA_* permissions; below that, the single READ_EXTERNAL_STORAGE.
 * Both lists are getters, so the version check runs on every read.
 */
package com.caldarel.hdvideoplayer.utils

import android.Manifest
import android.os.Build

/** The runtime permissions that reading the device's media files needs on this Android version. */
object MediaPermissions {

    /** Request code of the media permission request. */
    const val REQUEST_CODE = 1001

    /** Reading the device's audio files. */
    val audio: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            // Older versions have no separate audio and video permissions, so both lists fall back
            // to the same single permission.
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /** Reading the device's audio and video files (the library screens show both). */
    val audioAndVideo: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
}
