/*
 * Looks up the display name of a MediaStore video bucket from its bucket id. It returns null when
 * the query gives no cursor or no rows, or when it throws.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.content.Context
import android.provider.MediaStore

// Function to get the folder name from the bucketId
 suspend fun getFolderNameFromId(context: Context, folderId: Long): String? {
        try {
            val projection = arrayOf(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            val selection = "${MediaStore.Video.Media.BUCKET_ID} = ?"
            // The id is bound as a string through selectionArgs and matched against the ?
            // placeholder in the selection.
            val selectionArgs = arrayOf(folderId.toString())

            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the first matching row is read.
                    val columnIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    return cursor.getString(columnIndex)
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from getColumnIndexOrThrow, is printed here, and the
            // function then returns null.
            e.printStackTrace()
        }
        return null
    }
