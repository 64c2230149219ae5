/*
 * Declares the bookmark operations for the player. Insert, update and delete take a whole
 * VideoBookmark. One video's bookmarks are watched as a Flow that emits again after each of those
 * writes. VideoBookmarkDao_Impl carries them out.
 */
package com.caldarel.hdvideoplayer.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmark
import kotlinx.coroutines.flow.Flow

/** Bookmarks of the video player, looked up by the URI of the video they mark. */
@Dao
interface VideoBookmarkDao {

    /**
     * An id of 0 gets a new generated id, and an existing id replaces that bookmark.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmark(bookmark: VideoBookmark): Long

    /**
     * Finds the row by id and answers the rows changed, 0 when that id is gone.
     */
    @Update
    suspend fun updateBookmark(bookmark: VideoBookmark): Int

    /**
     * Finds the row by id alone, and the other fields play no part.
     */
    @Delete
    suspend fun deleteBookmark(bookmark: VideoBookmark): Int

    /** Earliest position first, the order the marks sit on the time bar. */
    @Query("SELECT * FROM video_bookmarks WHERE videoUri = :videoUri ORDER BY position ASC")
    fun getVideoBookmarksByUri(videoUri: String): Flow<List<VideoBookmark>>
}
