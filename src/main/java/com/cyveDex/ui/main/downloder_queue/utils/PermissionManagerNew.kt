/*
 * Checks and requests the app's runtime permissions, choosing the storage permissions by API
 * level. Android 13 (API 33) and up use the media read permissions, while older releases use
 * WRITE_EXTERNAL_STORAGE. checkPermissions combines the storage, notification and
 * foreground-service checks into one answer. requestPermissions asks through a fragment, so the
 * results arrive in that fragment's permission callback.
 */
package com.cyveDex.ui.main.downloder_queue.utils

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionManagerNew(
    private val context: Context,
    private val activity: FragmentActivity,
    private val callback: Callback,
) {
    companion object {
        /**
         * This request code is sent with the system request, and the fragment's result handler
         * must match it.
         */
        private const val PERMISSION_REQUEST_CODE = 1001
    }

    interface Callback {
        fun onStorageResult(isGranted: Boolean, shouldRequestStoragePermission: Boolean)
        fun onNotificationResult(isGranted: Boolean, shouldRequestNotificationPermission: Boolean)
        fun onForegroundServiceResult(isGranted: Boolean)
    }

    fun checkStoragePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED, and both media permissions must be granted.
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == 0 &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == 0
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0
        }
    }

    fun checkNotificationsPermissions(): Boolean {
        // Below API 33 this returns false, because POST_NOTIFICATIONS does not exist there.
        return Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == 0
    }

    fun checkForegroundServicePermissions(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE) == 0
    }

    fun setDoNotAskNotifications(doNotAsk: Boolean) {
    }

    fun requestPermissions(fragment: Fragment) {
        val permissions = mutableListOf<String>()

        // Storage
        if (Build.VERSION.SDK_INT >= 33) {
            permissions += Manifest.permission.READ_MEDIA_VIDEO
            permissions += Manifest.permission.READ_MEDIA_AUDIO
        } else {
            permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        // Foreground service
        permissions += Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC

        // Request storage + FGS
        fragment.requestPermissions(permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
    }


    fun checkPermissions(): Boolean {
        val storageGranted = checkStoragePermissions()
        // Notifications count as granted below API 33, so on API 30 the result depends only on the
        // storage and foreground-service checks.
        val notifGranted = if (Build.VERSION.SDK_INT >= 33) checkNotificationsPermissions() else true
        val fgsGranted = checkForegroundServicePermissions()
        return storageGranted && notifGranted && fgsGranted
    }
}
