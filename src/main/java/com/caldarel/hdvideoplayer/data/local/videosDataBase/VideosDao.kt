package com.caldarel.hdvideoplayer.data.local.videosDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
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

    /** Videos that already have a row are skipped, so their playback state stays; -1 for those. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertVideos(videos: List<Video>): List<Long>

    @Update
    suspend fun updateVideos(videos: List<Video>): Int

    @Update
    suspend fun updateVideo(video: Video): Int

    @Query("SELECT * FROM videos ORDER BY id DESC")
    fun getAllVideos(): Flow<List<Video>>

    @Query("SELECT * FROM videos ORDER BY id DESC")
    suspend fun getAllVideosSync(): List<Video>

    @Query("SELECT * FROM videos WHERE folderid = :folderId ORDER BY id DESC")
    fun getVideosByFolderId(folderId: String): Flow<List<Video>>

    @Query("SELECT * FROM videos WHERE id = :id")
    suspend fun getVideoById(id: Long): Video?

    @Query("SELECT COUNT(*) FROM videos WHERE folderid = :folderId")
    suspend fun getVideoCountByFolderId(folderId: String): Int

    /** Deletes every row whose title is in the list; answers how many. */
    @Query("DELETE FROM videos WHERE title IN (:title)")
    suspend fun deleteVideos(title: List<String>): Int

    @Query("DELETE FROM videos WHERE id IN (:ids)")
    suspend fun deleteVideosByIds(ids: List<Long>): Int

    @Query("UPDATE videos SET isNew = 0 WHERE id = :id")
    suspend fun markVideoAsSeen(id: Long): Int

    @Query("UPDATE videos SET title = :title WHERE id = :id")
    suspend fun updateTitle(id: Long, title: String): Int

    @Query("UPDATE videos SET lastPlayed = :lastPlayed WHERE id = :id")
    suspend fun updateLastPlayed(id: Long, lastPlayed: Long): Int
}
