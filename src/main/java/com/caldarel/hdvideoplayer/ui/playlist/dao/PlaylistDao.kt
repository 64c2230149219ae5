/*
 * Declares the Room queries over two tables: "playlist" holds named playlists, and "video" holds
 * one row for each video placed in a playlist, linked through playlist_id. Reads come back as
 * suspend results or, for one playlist's videos, as a Flow. Writes answer row ids or affected-row
 * counts. Clearing the playlists and resetting the key sequence are separate calls, and ids
 * restart at 1 only once both have run on an empty table.
 */
package com.caldarel.hdvideoplayer.ui.playlist.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import kotlinx.coroutines.flow.Flow

/**
 * Video playlists and their rows in the "video" table. A video sits once per playlist: adding it
 * again throws SQLiteConstraintException, which the callers report as "already exists". Deleting a
 * playlist deletes its video rows.
 */
@Dao
interface PlaylistDao {

    /** A name that exists is ignored and answers -1. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(playlist: PlaylistModel): Long

    /**
     * Names are unique, so at most one row matches and LIMIT 1 only ends the scan early. Answers
     * null when no playlist has that name.
     */
    @Query("SELECT * FROM playlist WHERE name = :name LIMIT 1")
    suspend fun getPlaylistByName(name: String): PlaylistModel?

    @Query("SELECT * FROM playlist ORDER BY id ASC")
    suspend fun getAllPlaylists(): List<PlaylistModel>

    /** Every playlist, Favorites first, each with its videos. */
    @Transaction
    @Query("SELECT * FROM playlist ORDER BY id ASC")
    suspend fun getPlaylistsWithVideosCount(): List<PlaylistWithVideos>

    /**
     * Uses the default ABORT strategy, so a video already in the same playlist throws instead of
     * answering -1. The Long is the new autoid.
     */
    @Insert
    suspend fun insertVideoToPlayList(video: VideoEntityPlayList): Long

    /**
     * One-shot read in insertion order, since autoid grows with each insert.
     */
    @Query("SELECT * FROM video WHERE playlist_id = :playlistId ORDER BY autoid ASC")
    suspend fun getAllVideosByPlaylistId(playlistId: Long): List<VideoEntityPlayList>

    /** The videos of one playlist, re-emitted after every change to the table. */
    @Query("SELECT * FROM video WHERE playlist_id = :playlistId ORDER BY autoid ASC")
    fun getVideoById(playlistId: Long): Flow<List<VideoEntityPlayList>>

    /** Removes the video (MediaStore id) from the playlist [playlistId]; answers how many rows went. */
    @Query("DELETE FROM video WHERE id = :id AND playlist_id = :playlistId")
    suspend fun removeVideoFromFavourite(id: Long, playlistId: Long): Int

    /** Removes every playlist row with that title, as when the file itself is deleted. */
    @Query("DELETE FROM video WHERE title = :title")
    suspend fun deleteVideo(title: String): Int

    /**
     * Checks across all playlists at once: true if the id sits in any of them.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM video WHERE id = :videoId)")
    suspend fun isVideoInDatabase(videoId: Long): Boolean

    /**
     * Keyed by video id only, so every playlist row of that video gets the same lastPlayed.
     * Answers the rows changed, which is 0 when the video is in no playlist.
     */
    @Query("UPDATE video SET lastPlayed = :lastPlayed WHERE id = :id")
    suspend fun updateLastPlayed(lastPlayed: Long, id: Long): Int

    /**
     * Answers how many playlists went. The key sequence is left as it is; see
     * resetPlaylistPrimaryKey.
     */
    @Query("DELETE FROM playlist")
    suspend fun deleteAllPlaylist(): Int

    /** Lets the next playlist start again at id 1 once the table is empty. */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'playlist'")
    suspend fun resetPlaylistPrimaryKey()
}
