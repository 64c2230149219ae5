/*
 * Keeps MediaStore rows in memory for tests. install registers the provider under the MediaStore
 * authority, insert appends rows to a list per exact URI, and query reads that list back, filtered
 * and projected. delete and update change nothing and report zero rows.
 */
package com.caldarel.hdvideoplayer.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * The device's MediaStore for tests: rows that a test inserts, per content URI, answered with the
 * projection asked for and filtered by "column = ?" selections joined with AND.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * Keyed by the exact URI, so a query on one URI never sees rows inserted under another, even a
     * parent URI.
     */
    private val rows = mutableMapOf<Uri, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = rows.getOrPut(uri) { mutableListOf() }
        table += ContentValues(values)
        // The returned URI ends with the row's 1-based position: the first insert into a table
        // returns uri/1.
        return Uri.withAppendedPath(uri, table.size.toString())
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        val table = rows[uri].orEmpty()
        // Without a projection, the first row's keys give the columns; an empty table then yields
        // a cursor with no columns.
        val columns = projection ?: table.firstOrNull()?.keySet()?.toTypedArray() ?: emptyArray()
        // Only the column name before "=" is kept, and the i-th condition is compared as a string
        // with the i-th selection argument. Example: "a = ? AND b = ?" with args x and y keeps the
        // rows where a is "x" and b is "y".
        val conditions = selection?.split(Regex("(?i)\\s+AND\\s+"))
            ?.map { it.substringBefore("=").trim() }.orEmpty()
        val cursor = MatrixCursor(columns)
        table.filter { row -> conditions.indices.all { row.getAsString(conditions[it]) == selectionArgs!![it] } }
            .forEach { row -> cursor.addRow(columns.map { row.get(it) }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
