/*
 * Serves the device's shared media to Robolectric tests through a content provider registered
 * under the media store's authority. install registers the provider, and add then gives each file
 * a video content URI. After that, query answers the URI's path or name, resolver streams read the
 * file, and delete removes both the entry and the file. add needs install first, since it uses the
 * provider's context.
 */
package com.caldarel.hdvideoplayer.ui.app_vault

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The device's shared media for these tests: files with a content URI that reads, finds and deletes them. */
class SharedMedia : ContentProvider() {
    private val files = mutableMapOf<Uri, File>()

    /**
     * URIs are numbered from the map's size: the first file added gets .../1, the second .../2.
     */
    fun add(file: File): Uri =
        Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, (files.size + 1).toString()).also {
            files[it] = file
            // Robolectric's resolver reads content streams from here, not from the provider.
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { file.inputStream() }
        }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        // Without a projection, only the path column is answered.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        // An unknown URI yields an empty cursor, not null.
        files[uri]?.let { file ->
            cursor.addRow(columns.map { if (it == MediaStore.MediaColumns.DATA) file.absolutePath else file.name })
        }
        return cursor
    }
    /**
     * Counts 1 only when the URI was known and the file on disk was removed.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (files.remove(uri)?.delete() == true) 1 else 0
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        fun install(): SharedMedia = Robolectric.setupContentProvider(SharedMedia::class.java, MediaStore.AUTHORITY)
    }
}
