/*
 * Holds video rows in memory and answers the MediaStore calls the app makes through its
 * ContentResolver, once install() has registered it. add() writes a small file and appends its
 * row. query(), update() and delete() all pick their rows through rowsOf(): the collection URI
 * reaches every row, and an item URI reaches only the rows with its id. update() changes the
 * stored rows in place, which is how title() sees a rename.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's video MediaStore for the video tests: rows of EXTERNAL_CONTENT_URI, answered for the
 * collection (selections "col = ?" and "col LIKE ?" joined with AND) and for one item (…/ID),
 * which can be updated (rename) and deleted as MediaStore does.
 */
class VideoStore : ContentProvider() {
    /**
     * The one list every call reads and changes; tests may also read it directly to check what is
     * left.
     */
    val rows = mutableListOf<ContentValues>()
    private val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    override fun onCreate() = true

    /** Adds a video file [name] of [dir] (created on disk, so it can be shared) and its row. */
    fun add(id: Long, title: String, dir: File, added: Long, sizeBytes: Long = 1024, durationMs: Long = 60_000): Uri {
        dir.mkdirs()
        // Sixteen zero bytes are enough for the file to exist; the SIZE column takes sizeBytes
        // instead, so the two need not match.
        val file = File(dir, "$title.mp4").apply { writeBytes(ByteArray(16)) }
        rows += ContentValues().apply {
            put(MediaStore.Video.Media._ID, id); put(MediaStore.Video.Media.TITLE, title)
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name); put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.Video.Media.DURATION, durationMs); put(MediaStore.Video.Media.SIZE, sizeBytes)
            put(MediaStore.Video.Media.DATE_ADDED, added)
            // Derived from the lowercased folder path, so folders differing only in case share a
            // bucket: "/x/Movies" and "/x/movies" both hash "/x/movies".
            put(MediaStore.Video.Media.BUCKET_ID, dir.path.lowercase().hashCode().toString())
            put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, dir.name)
        }
        return ContentUris.withAppendedId(collection, id)
    }

    fun title(id: Long): String? = rowsOf(ContentUris.withAppendedId(collection, id)).firstOrNull()?.getAsString(MediaStore.Video.Media.TITLE)

    private fun rowsOf(uri: Uri): List<ContentValues> = when {
        uri == collection -> rows
        // An item URI matches every row whose _ID equals the id after the last slash; a duplicate
        // id gives several rows, an unknown id none.
        uri.toString().startsWith("$collection/") -> rows.filter { it.getAsLong(MediaStore.Video.Media._ID) == ContentUris.parseId(uri) }
        else -> emptyList()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        // With no projection the first row's keys become the columns; an empty store then yields a
        // cursor with no columns and no rows.
        val columns = projection ?: rows.firstOrNull()?.keySet()?.toTypedArray() ?: emptyArray()
        // A null selection gives no conditions, so all() is true and every row of the URI is
        // returned.
        val conditions = selection?.split(Regex("(?i)\\s+AND\\s+")).orEmpty()
        val cursor = MatrixCursor(columns)
        rowsOf(uri).filter { row ->
            conditions.indices.all { i ->
                val c = conditions[i]
                // Condition i takes argument i, so a selection needs one argument per condition; a
                // selection with null arguments throws here.
                val arg = selectionArgs!![i]
                if (c.contains(" LIKE ", ignoreCase = true)) {
                    val value = row.getAsString(c.substringBefore(" ").trim()).orEmpty()
                    // LIKE trims % from both ends, drops backslash escapes and matches a
                    // case-insensitive substring: "%holi%" becomes "holi" and matches "Holiday".
                    value.contains(arg.trim('%').replace("\\", ""), ignoreCase = true)
                } else row.getAsString(c.substringBefore("=").trim()) == arg
            }
        }.forEach { row -> cursor.addRow(columns.map { row.get(it) }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // Copied first because for the collection URI rowsOf returns rows itself, and the count
        // would otherwise be read from the emptied list.
        val gone = rowsOf(uri).toList()
        rows.removeAll(gone)
        return gone.size
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val found = rowsOf(uri)
        // The values are merged into the stored ContentValues objects, so later queries and
        // title() see them; null values throw.
        found.forEach { it.putAll(values!!) }
        return found.size
    }

    companion object {
        /**
         * Registered under MediaStore.AUTHORITY, so resolver calls for MediaStore URIs in the test
         * reach this provider.
         */
        fun install(): VideoStore = Robolectric.setupContentProvider(VideoStore::class.java, MediaStore.AUTHORITY)
    }
}
