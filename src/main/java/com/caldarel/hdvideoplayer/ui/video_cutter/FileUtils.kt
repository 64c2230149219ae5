package com.caldarel.hdvideoplayer.ui.video_cutter

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

/** Paths of the trimmer's input. */
object FileUtils {

    /**
     * The file behind uri: its path for a file:// uri, MediaStore's DATA column for a content://
     * one, else the uri's text unchanged (the player opens that as well).
     */
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path ?: uri.toString()
        }
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                @Suppress("DEPRECATION")
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                    ?.use { cursor ->
                        val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (column >= 0 && cursor.moveToFirst()) {
                            cursor.getString(column)?.let { return it }
                        }
                    }
            } catch (e: Exception) {
                Log.e("FileUtils", "getPath: $e")
            }
        }
        return uri.toString()
    }
}
