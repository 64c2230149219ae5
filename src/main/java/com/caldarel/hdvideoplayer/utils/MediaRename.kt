/*
 * Renames a media item in one of two ways: through MediaStore for a content uri, or on the file
 * system for a path. Both keep the old extension, so only the base name changes.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Renames the MediaStore row at [uri] to [name], keeping the display name's extension. */
fun renameInMediaStore(context: Context, uri: Uri, name: String): Boolean {
    val resolver = context.contentResolver
    var displayName: String? = null
    resolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) displayName = it.getString(0)
    }
    // substringAfterLast returns "" when there is no dot, which becomes null here. E.g. with name
    // "holiday", "clip.mp4" gives "holiday.mp4" while "clip" gives "holiday".
    val extension = displayName?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.TITLE, name)
        put(MediaStore.MediaColumns.DISPLAY_NAME, if (extension != null) "$name.$extension" else name)
    }
    // Returns true when at least one row was updated; a uri that matches no row gives false.
    return resolver.update(uri, values, null, null) > 0
}

/** Renames [file] to [name] beside it, keeping its extension, and has both paths scanned again. */
fun renameFile(context: Context, file: File, name: String): Boolean {
    if (!file.exists()) return false
    val extension = file.extension
    val target = File(file.parentFile, if (extension.isNotEmpty()) "$name.$extension" else name)
    // An existing target is never overwritten; the rename returns false instead.
    if (target.exists() || !file.renameTo(target)) return false
    // Scanning the old path lets MediaStore drop its row, and scanning the new path adds a row for
    // the renamed file.
    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath, target.absolutePath), null, null)
    return true
}
