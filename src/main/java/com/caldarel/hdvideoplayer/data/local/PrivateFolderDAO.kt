/*
 * Declares the vault's database operations, which PrivateFolderDAO_Impl implements on Room. Each
 * suspend call runs on Room's own executor, and the two list queries become flows that query again
 * whenever their table changes.
 */
package com.caldarel.hdvideoplayer.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * The private vault's rows: hidden videos and hidden songs. Hiding the same item again replaces
 * its row. The lists are newest first and re-emit after every write.
 */
@Dao
interface PrivateFolderDAO {

    /**
     * Answers the row id of the written row. With a null id SQLite assigns a fresh id; with an
     * existing id the old row is swapped out.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideo(videoEntity: VideoEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudio(audioEntity: AudioEntity): Long

    /** Deletes by id; answers the number of rows removed (0 when the id has no row). */
    @Delete
    suspend fun deleteRow(videoEntity: VideoEntity): Int

    @Delete
    suspend fun deleteAudioRow(audioEntity: AudioEntity): Int

    @Query("SELECT * FROM vault_videos ORDER BY dateAdded DESC")
    fun getAllVideos(): Flow<List<VideoEntity>>

    @Query("SELECT * FROM vault_audios ORDER BY dateAdded DESC")
    fun getAllAudioFiles(): Flow<List<AudioEntity>>

    /**
     * Answers null when no row has that id.
     */
    @Query("SELECT * FROM vault_videos WHERE id = :id")
    suspend fun getVideoById(id: Long): VideoEntity?

    @Query("SELECT * FROM vault_audios WHERE id = :id")
    suspend fun getAudioById(id: Long): AudioEntity?
}
