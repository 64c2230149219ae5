/*
 * Looks up a single album, artist or song column in MediaStore. getArtist and getAlbum build their
 * model from the songs that MediaStoreReader.queryAudios returns for the id. The per-uri getters
 * share queryLong and queryString, which read one column of the first row and turn any failure
 * into null.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.artist.model.Artist

/**
 * MediaStore look-ups for one song, album or artist, used by the audio player and its file-info
 * sheet. These block on the ContentResolver; call them off the main thread.
 */
object SongsUtil {

    private const val TAG = "SongsUtil"

    /** The artist with all of its songs; an artist without songs has an empty list. */
    fun getArtist(context: Context, artistId: Long): Artist {
        // The id is passed as a selection argument rather than in the SQL text; e.g. artist 42
        // binds "42" to ARTIST_ID = ?.
        val songs = MediaStoreReader.queryAudios(
            context.contentResolver,
            "${MediaStore.Audio.Media.ARTIST_ID} = ?",
            arrayOf(artistId.toString())
        ).map { it.audio }
        // The model is derived from the songs: with three songs added at 100, 250 and 180, the
        // count is 3 and dateAdded is 250. With no songs, the title is MediaStoreReader.UNKNOWN
        // and dateAdded is 0.
        return Artist(
            id = artistId,
            title = songs.firstOrNull()?.artist ?: MediaStoreReader.UNKNOWN,
            numberOfSongs = songs.size.toLong(),
            list = songs,
            dateAdded = songs.maxOfOrNull { it.date } ?: 0L
        )
    }

    /** The album with all of its songs; an album without songs has an empty list. */
    fun getAlbum(context: Context, albumId: Long): Albums {
        val songs = MediaStoreReader.queryAudios(
            context.contentResolver,
            "${MediaStore.Audio.Media.ALBUM_ID} = ?",
            arrayOf(albumId.toString())
        ).map { it.audio }
        // Title and artist come from the first song returned; an album with no songs gets an empty
        // artist.
        return Albums(
            id = albumId,
            title = songs.firstOrNull()?.albumName ?: MediaStoreReader.UNKNOWN,
            artist = songs.firstOrNull()?.artist ?: "",
            numberOfSongs = songs.size,
            list = songs,
            dateAdded = songs.maxOfOrNull { it.date } ?: 0L
        )
    }

    /**
     * Returns null when the uri has no row, the column is absent or the query throws.
     */
    fun getArtistId(context: Context, uri: Uri): Long? =
        queryLong(context, uri, MediaStore.Audio.Media.ARTIST_ID)

    fun getAlbumId(context: Context, uri: Uri): Long? =
        queryLong(context, uri, MediaStore.Audio.Media.ALBUM_ID)

    fun getAlbumName(context: Context, uri: Uri): String? =
        queryString(context, uri, MediaStore.Audio.Media.ALBUM)

    /** The song's size as the lists show sizes, e.g. "4.56 MB". */
    fun getSongSize(context: Context, uri: Uri): String? =
        queryLong(context, uri, MediaStore.Audio.Media.SIZE)?.let { MediaStoreReader.formatSize(it) }

    /** The day the song was added, as dd/MM/yyyy. */
    fun getSongDateAdded(context: Context, uri: Uri): String? =
        queryLong(context, uri, MediaStore.Audio.Media.DATE_ADDED)?.let { MediaStoreReader.formatDate(it) }

    /**
     * index is below 0 when the column is absent, and the isNull check keeps a null column from
     * being read as a number.
     */
    private fun queryLong(context: Context, uri: Uri, column: String): Long? {
        return try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) cursor.getLong(index) else null
            }
        } catch (e: Exception) {
            // Any exception from the resolver is logged and becomes null, so callers see it the
            // same way as a missing row.
            Log.e(TAG, "query $column: $e")
            null
        }
    }

    private fun queryString(context: Context, uri: Uri, column: String): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            Log.e(TAG, "query $column: $e")
            null
        }
    }
}
