/*
 * Declares the reads and writes on the videos table: one-shot calls suspend, while the full list
 * is a Flow that emits again as the table changes.
 */
package com.caldarel.hdvideoplayer.data.local.videosDataBase

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import kotlinx.coroutines.flow.Flow

/**
 * The device videos as the app last saw them in MediaStore, one row per MediaStore id, keyed to
 * their folder by folderid. Lists are newest first (highest MediaStore id first).
 */
@Dao
interface VideosDao {

    /**
     * Matches the row by its id and overwrites every column; answers 1, or 0 when no row has that
     * id.
     */
    @Update
    suspend fun updateVideo(video: Video): Int

    @Query("SELECT * FROM videos ORDER BY id DESC")
    fun getAllVideos(): Flow<List<Video>>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM videos WHERE id = :id")
    suspend fun getVideoById(id: Long): Video?

    @Query("SELECT COUNT(*) FROM videos WHERE folderid = :folderId")
    suspend fun getVideoCountByFolderId(folderId: String): Int

    /** Deletes every row whose title is in the list; answers how many. */
    @Query("DELETE FROM videos WHERE title IN (:title)")
    suspend fun deleteVideos(title: List<String>): Int

    @Query("UPDATE videos SET lastPlayed = :lastPlayed WHERE id = :id")
    suspend fun updateLastPlayed(id: Long, lastPlayed: Long): Int
}
