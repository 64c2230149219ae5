/*
 * Declares the Room operations on stream_history: saving a played URL, watching the list as
 * LiveData, and removing one entry by id. StreamHistoryDao_Impl carries them out.
 */
package com.caldarel.hdvideoplayer.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory

/** The network stream URLs the user played. */
@Dao
interface StreamHistoryDao {

    /** A URL already in the history has its row replaced, which moves it to the top. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStreamUrl(history: VideoStreamHistory): Long

    /** Newest first. */
    @Query("SELECT * FROM stream_history ORDER BY time DESC")
    fun getStreamHistory(): LiveData<List<VideoStreamHistory>>

    /**
     * Answers how many rows went: 1 when a row had that id, 0 when none did.
     */
    @Query("DELETE FROM stream_history WHERE id = :id")
    suspend fun deleteStreamHistory(id: Long): Int
}
