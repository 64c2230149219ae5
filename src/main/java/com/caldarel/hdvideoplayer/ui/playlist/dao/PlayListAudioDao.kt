/*
 * Declares Room queries over audio_playlist, which holds named playlists, and Audio, which holds
 * one row per song in a playlist, linked by playlist_id. Every function suspends, so callers must
 * run it from a coroutine. Playlists are created, found by name, listed or wiped. Songs are added
 * singly or in bulk, read back per playlist, and removed from one playlist or by title.
 */
package com.caldarel.hdvideoplayer.ui.playlist.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

/**
 * Music playlists and their rows in the "Audio" table. A song sits once per playlist: adding it
 * again throws SQLiteConstraintException. Deleting a playlist deletes its song rows.
 */
@Dao
interface PlayListAudioDao {

    /** A name that exists is ignored and answers -1. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(playlist: PlaylistAudioModel): Long

    /**
     * Answers null rather than throwing when no playlist has that name.
     */
    @Query("SELECT * FROM audio_playlist WHERE name = :name LIMIT 1")
    suspend fun getPlaylistByName(name: String): PlaylistAudioModel?

    @Query("SELECT * FROM audio_playlist ORDER BY id ASC")
    suspend fun getAllPlaylists(): List<PlaylistAudioModel>

    /**
     * Uses the default ABORT strategy. An Audio whose autoId is 0 gets a fresh row number, and the
     * call answers that number.
     */
    @Insert
    suspend fun insertAudioToPlayList(audio: Audio): Long

    @Insert
    suspend fun insertAudioToPlayListAll(audios: List<Audio>): List<Long>

    /** The songs of one playlist, in the order they were added. */
    @Query("SELECT * FROM Audio WHERE playlist_id = :playlistId ORDER BY autoId ASC")
    suspend fun getAudioById(playlistId: Long): List<Audio>

    /**
     * Only the song ids, with no ORDER BY, so the order is whatever SQLite scans.
     */
    @Query("SELECT id FROM Audio WHERE playlist_id = :playlistId")
    suspend fun getAudioIdsByPlaylistId(playlistId: Long): List<Long>

    /** Removes the song (MediaStore id) from the playlist [playlistId]; answers how many rows went. */
    @Query("DELETE FROM Audio WHERE id = :id AND playlist_id = :playlistId")
    suspend fun removeAudioFromPlaylist(id: Int, playlistId: Long): Int

    /** Removes every playlist row with that title, as when the file itself is deleted. */
    @Query("DELETE FROM Audio WHERE songs = :title")
    suspend fun deleteAudio(title: String): Int

    /**
     * Removes every playlist row; pair it with resetPlaylistPrimaryKey to make numbering restart.
     */
    @Query("DELETE FROM audio_playlist")
    suspend fun deleteAllPlaylist(): Int

    /**
     * sqlite_sequence keeps the last id handed out for AUTOINCREMENT tables; deleting the row for
     * audio_playlist discards it.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'audio_playlist'")
    suspend fun resetPlaylistPrimaryKey()
}
