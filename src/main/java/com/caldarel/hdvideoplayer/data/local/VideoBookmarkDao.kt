package com.caldarel.hdvideoplayer.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmark
import kotlinx.coroutines.flow.Flow

/** Bookmarks of the video player, looked up by the URI of the video they mark. */
@Dao
interface VideoBookmarkDao {

    @Delete
    suspend fun deleteBookmark(bookmark: VideoBookmark): Int

    /** Earliest position first, the order the marks sit on the time bar. */
    @Query("SELECT * FROM video_bookmarks WHERE videoUri = :videoUri ORDER BY position ASC")
    fun getVideoBookmarksByUri(videoUri: String): Flow<List<VideoBookmark>>
}
