package com.caldarel.hdvideoplayer.ui.status_saver

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.caldarel.hdvideoplayer.ui.status_saver.model.Status
import java.io.File

/** Opening and sharing a status file through the app's FileProvider. */
object StatusActions {

    private const val TAG = "StatusActions"

    private fun contentUri(activity: Activity, status: Status): Uri? = try {
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths. That
        // becomes null here, and open and share then return early.
        FileProvider.getUriForFile(activity, "${activity.packageName}.provider", File(status.path))
    } catch (e: IllegalArgumentException) {
        Log.e(TAG, "no content uri for ${status.path}")
        null
    }

    private fun mimeType(status: Status) = if (status.isVideo) "video/*" else "image/*"

    fun open(activity: Activity, status: Status) {
        val uri = contentUri(activity, status) ?: return
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType(status))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "no app opens ${status.title}")
        }
    }

    fun share(activity: Activity, status: Status) {
        val uri = contentUri(activity, status) ?: return
        val send = Intent(Intent.ACTION_SEND).setType(mimeType(status))
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(Intent.createChooser(send, null))
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "no app shares ${status.title}")
        }
    }
}
