/*
 * queryVideos and queryAudios both run safeQuery on MediaStore's external collection, newest
 * DATE_ADDED first. They walk the cursor with the null-tolerant string and long readers, building
 * one row per item. The format helpers turn raw milliseconds, bytes and seconds into the text
 * stored on Video. parseDuration turns that text back into milliseconds. The object holds no
 * mutable state, and each call opens and closes its own cursor.
 */
package com.caldarel.hdvideoplayer.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the device's videos and songs through the ContentResolver, the way the repositories share.
 * Every read answers a list (empty when MediaStore has nothing or the query is refused) and never
 * throws for a missing column: a column MediaStore does not have on this device reads as empty.
 *
 * Folder ids are MediaStore bucket ids: the lower-cased parent path's String.hashCode(), which is
 * how MediaStore numbers buckets, so songs (whose BUCKET_ID column only exists from Android 10)
 * get the same ids on every version.
 */
internal object MediaStoreReader {

    /**
     * DATA is read so the file path and its parent folder can be derived. Empty bucket columns are
     * covered by the fallbacks in the loop.
     */
    private val videoProjection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DATA
    )

    /**
     * There are no bucket columns here: songs take their folder id from bucketIdOf on the DATA
     * path. IS_MUSIC is read for the filter.
     */
    private val audioProjection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.ARTIST_ID,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ALBUM_ID,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DATE_ADDED,
        MediaStore.Audio.Media.IS_MUSIC,
        MediaStore.MediaColumns.DATA
    )

    /** A video as MediaStore describes it, before it becomes a [Video]. */
    data class VideoRow(
        val video: Video,
        val bucketName: String,
        val folderPath: String,
        val sizeBytes: Long,
        val durationMs: Long,
        val dateAddedSeconds: Long
    )

    /** A song with the folder MediaStore files it under. */
    data class AudioRow(val audio: Audio, val folderId: String, val folderName: String, val folderPath: String)

    /**
     * Videos matching [selection] (null for all), newest first. The selection takes its values as
     * bind arguments.
     */
    fun queryVideos(
        resolver: ContentResolver,
        selection: String? = null,
        selectionArgs: Array<String>? = null
    ): List<VideoRow> {
        val rows = mutableListOf<VideoRow>()
        // safeQuery gives null for a refused query, and resolver.query can itself return null.
        // Either way the empty list is returned.
        val cursor = safeQuery(
            resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, selection,
            selectionArgs, "${MediaStore.Video.Media.DATE_ADDED} DESC"
        ) ?: return rows
        cursor.use { c ->
            while (c.moveToNext()) {
                val id = c.long(MediaStore.Video.Media._ID)
                val path = c.string(MediaStore.MediaColumns.DATA)
                // A path with no directory part has no parent, and parent then becomes empty text.
                val parent = File(path).parent ?: ""
                // A blank TITLE falls back to DISPLAY_NAME. Both are read through the helper that
                // maps a missing column to empty text.
                val title = c.string(MediaStore.Video.Media.TITLE)
                    .ifEmpty { c.string(MediaStore.Video.Media.DISPLAY_NAME) }
                val durationMs = c.long(MediaStore.Video.Media.DURATION)
                val sizeBytes = c.long(MediaStore.Video.Media.SIZE)
                val added = c.long(MediaStore.Video.Media.DATE_ADDED)
                // MediaStore's own BUCKET_ID wins. Only when it is empty is an id computed from
                // the parent path, and then "/sdcard/Movies" and "/sdcard/movies" get the same id.
                val bucketId = c.string(MediaStore.Video.Media.BUCKET_ID).ifEmpty { bucketIdOf(parent) }
                // With no BUCKET_DISPLAY_NAME, the parent's last path segment is used, for example
                // "Movies" for "/sdcard/Movies".
                val bucketName = c.string(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    .ifEmpty { File(parent).name }
                // The URI is built from _ID, so contentUri exists even for a row whose DATA is
                // empty.
                val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                // Video holds formatted text, while VideoRow keeps the raw size, duration and
                // DATE_ADDED seconds alongside it as numbers.
                rows += VideoRow(
                    video = Video(
                        id = id,
                        contentUri = uri.toString(),
                        title = title,
                        duration = formatDuration(durationMs),
                        date = formatDate(added),
                        size = formatSize(sizeBytes),
                        orignalpath = path,
                        folderid = bucketId
                    ),
                    bucketName = bucketName,
                    folderPath = parent,
                    sizeBytes = sizeBytes,
                    durationMs = durationMs,
                    dateAddedSeconds = added
                )
            }
        }
        return rows
    }

    /**
     * Songs matching [selection], newest first. Ringtones, alarms and other audio that MediaStore
     * does not mark IS_MUSIC are left out (a row without the column counts as music). path and
     * contentUri both hold the content:// URI, which is what the players open.
     */
    fun queryAudios(
        resolver: ContentResolver,
        selection: String? = null,
        selectionArgs: Array<String>? = null
    ): List<AudioRow> {
        val rows = mutableListOf<AudioRow>()
        val cursor = safeQuery(
            resolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection, selection,
            selectionArgs, "${MediaStore.Audio.Media.DATE_ADDED} DESC"
        ) ?: return rows
        cursor.use { c ->
            val isMusicIndex = c.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC)
            while (c.moveToNext()) {
                // Only rows whose IS_MUSIC reads 0 are skipped; a value of 1 keeps the row, and so
                // does null.
                if (isMusicIndex != -1 && !c.isNull(isMusicIndex) && c.getInt(isMusicIndex) == 0) continue
                val id = c.long(MediaStore.Audio.Media._ID)
                val path = c.string(MediaStore.MediaColumns.DATA)
                val parent = File(path).parent ?: ""
                val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                    .toString()
                // Artist and album fall back to UNKNOWN instead of empty text, but the title has
                // no fallback and can be empty.
                val audio = Audio(
                    id = id.toInt(),
                    title = c.string(MediaStore.Audio.Media.TITLE),
                    artist = c.string(MediaStore.Audio.Media.ARTIST).ifEmpty { UNKNOWN },
                    artistId = c.long(MediaStore.Audio.Media.ARTIST_ID),
                    duration = c.long(MediaStore.Audio.Media.DURATION),
                    path = uri,
                    albumName = c.string(MediaStore.Audio.Media.ALBUM).ifEmpty { UNKNOWN },
                    albumId = c.long(MediaStore.Audio.Media.ALBUM_ID),
                    date = c.long(MediaStore.Audio.Media.DATE_ADDED),
                    size = c.long(MediaStore.Audio.Media.SIZE),
                    contentUri = uri
                )
                // folderId is always computed from the DATA path, and folderName is the parent's
                // last segment; an empty parent gives an empty name.
                rows += AudioRow(audio, bucketIdOf(parent), File(parent).name, parent)
            }
        }
        return rows
    }

    /** MediaStore's bucket id for a directory: its lower-cased path's hash, as text. */
    fun bucketIdOf(directory: String): String =
        directory.lowercase(Locale.ROOT).hashCode().toString()

    /** 65000 gives "01:05", 3725000 gives "1:02:05". */
    fun formatDuration(millis: Long): String {
        // Negative input counts as 0, and the division drops the remainder: 59999 gives "00:59"
        // and -5 gives "00:00".
        val totalSeconds = (millis.coerceAtLeast(0L)) / 1000L
        val hours = totalSeconds / 3600L
        val minutes = (totalSeconds % 3600L) / 60L
        val seconds = totalSeconds % 60L
        // Hours appear only from 3600 s up and are neither padded nor capped: 360000000 gives
        // "100:00:00".
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /** The inverse of [formatDuration]; text it cannot read gives 0. */
    fun parseDuration(text: String): Long {
        // Any part that is not a whole number makes the whole function return 0, so "1:0x" and
        // "--:--" both give 0.
        val parts = text.trim().split(":").map { it.trim().toLongOrNull() ?: return 0L }
        var seconds = 0L
        // Each part shifts the total up by a factor of 60: "01:05" gives 65 s and "1:02:05" gives
        // (1*60+2)*60+5 = 3725 s, which returns 3725000 ms.
        for (part in parts) seconds = seconds * 60L + part
        return seconds * 1000L
    }

    /**
     * Binary units with two decimals and a dot, the form the cleanup screens parse back:
     * 1572864 gives "1.50 MB", 512 gives "512 B".
     */
    fun formatSize(bytes: Long): String {
        // All three units are derived from bytes at once, and the largest unit that reaches 1 is
        // the one printed.
        val kb = bytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        // Below 1024 bytes, negative sizes included, the count is printed as whole bytes, for
        // example "1023 B".
        return when {
            gb >= 1 -> String.format(Locale.US, "%.2f GB", gb)
            mb >= 1 -> String.format(Locale.US, "%.2f MB", mb)
            // Rounding can print a value that looks like the next unit up: 1048575 bytes is just
            // under 1 MB and gives "1024.00 KB".
            kb >= 1 -> String.format(Locale.US, "%.2f KB", kb)
            else -> "$bytes B"
        }
    }

    /** DATE_ADDED (seconds since 1970) as dd/MM/yyyy in the device's time zone. */
    fun formatDate(secondsSinceEpoch: Long): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(secondsSinceEpoch * 1000L))

    const val UNKNOWN = "<unknown>"

    private fun safeQuery(
        resolver: ContentResolver,
        uri: android.net.Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String
    ): Cursor? = try {
        resolver.query(uri, projection, selection, selectionArgs, sortOrder)
    } catch (e: SecurityException) {
        // No media permission yet: the screens show their empty state.
        e.printStackTrace()
        null
    } catch (e: IllegalArgumentException) {
        // An IllegalArgumentException from the provider also becomes null, and so an empty list.
        e.printStackTrace()
        null
    }

    private fun Cursor.string(column: String): String {
        val index = getColumnIndex(column)
        // getColumnIndex gives -1 for a column the cursor lacks. That case and SQL NULL both read
        // as empty text.
        return if (index == -1 || isNull(index)) "" else getString(index) ?: ""
    }

    private fun Cursor.long(column: String): Long {
        val index = getColumnIndex(column)
        // A missing column or NULL reads as 0, so sizes, durations and dates show as "0 B",
        // "00:00" and a date at the 1970 epoch.
        return if (index == -1 || isNull(index)) 0L else getLong(index)
    }
}
