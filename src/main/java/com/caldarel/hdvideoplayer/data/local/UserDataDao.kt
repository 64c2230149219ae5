/*
 * Declares the Room operations on two tables, the watch history in entities and the playback state
 * on each row of videos. History rows are added, looked up, checked and deleted by name through
 * suspend calls. A video's state is saved whole with insertVideo. The two video lists come back as
 * Flows that emit again after any write to videos, so a saved state shows up in them without
 * another query. UserDataDao_Impl carries them out.
 */
package com.caldarel.hdvideoplayer.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import kotlinx.coroutines.flow.Flow

/**
 * What the user played: the watch history rows (Entities, found by name) and the playback state
 * kept on each video's row (recent, last position, played past 90 percent). AppDatabase.dao().
 */
@Dao
interface UserDataDao {

    /** A null id gets a new generated id; an existing id replaces that row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntities(entities: Entities): Long

    /**
     * Answers null when no row has the name. When several do, LIMIT 1 keeps whichever one SQLite
     * returns first.
     */
    @Query("SELECT * FROM entities WHERE name = :name LIMIT 1")
    suspend fun getEntityByName(name: String): Entities?

    @Query("SELECT EXISTS(SELECT 1 FROM entities WHERE name = :name)")
    suspend fun isObjectExists(name: String): Boolean

    /** Every history row with that name goes; answers how many. */
    @Query("DELETE FROM entities WHERE name = :name")
    suspend fun deleteSongByName(name: String): Int

    /** Saves a video's playback state, replacing the row the video had. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideo(video: Video): Long

    /**
     * Both lists put the latest updatedTimeStump first. Saving a video with the flag set through
     * insertVideo puts it in the list or moves it up.
     */
    @Query("SELECT * FROM videos WHERE playedOver90Percent = 1 ORDER BY updatedTimeStump DESC")
    fun getVideosPlayedCompletely(): Flow<List<Video>>

    @Query("SELECT * FROM videos WHERE recent = 1 ORDER BY updatedTimeStump DESC")
    fun getRecentVideos(): Flow<List<Video>>
}
