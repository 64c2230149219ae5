/*
 * Keeps each video's playback record in the videos table and a title-keyed watch history as
 * Entities rows, and passes bookmark and playlist-position calls straight to their DAOs.
 * addToRecents is the entry point when playback starts. It marks the video recent through
 * updateUserData, which merges the new state with any stored row, and then writes the history row.
 */
package com.caldarel.hdvideoplayer.repository

import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.data.local.Entities
import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmark
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * What the players save: each video's playback state (last position, recent, played past 90
 * percent), the watch history, bookmarks, and the playlist rows' last positions.
 */
@Singleton
class PlayerRepository @Inject constructor(private val local: AppDatabase) {

    /**
     * Saves the playback state [video] carries. A video the table knows keeps its folder and
     * MediaStore details and takes only the playback fields; an unknown one is stored as given.
     * Either way it is no longer new.
     */
    suspend fun updateUserData(video: Video) {
        // One timestamp is used for the whole call, so a new row whose timeStump and
        // updatedTimeStump were both 0 gets matching values.
        val now = System.currentTimeMillis()
        val videosDao = local.videosDao()
        val old = videosDao.getVideoById(video.id)
        if (old == null) {
            local.dao().insertVideo(
                video.copy(
                    isNew = false,
                    timeStump = if (video.timeStump == 0L) now else video.timeStump,
                    updatedTimeStump = if (video.updatedTimeStump == 0L) now else video.updatedTimeStump
                )
            )
        } else {
            // Merge rules: lastPlayed and isLiked take the new value even when it is lower or
            // false. recent and playedOver90Percent can only turn on. playedPercentage keeps the
            // higher value, so 80 stored and 40 now stays 80. timeStump keeps the first save.
            videosDao.updateVideo(
                old.copy(
                    lastPlayed = video.lastPlayed,
                    recent = video.recent || old.recent,
                    timeStump = if (old.timeStump == 0L) now else old.timeStump,
                    updatedTimeStump = if (video.updatedTimeStump == 0L) now else video.updatedTimeStump,
                    playedOver90Percent = video.playedOver90Percent || old.playedOver90Percent,
                    playedPercentage = maxOf(video.playedPercentage, old.playedPercentage),
                    isLiked = video.isLiked,
                    isNew = false
                )
            )
        }
    }

    /**
     * The video at [position] (an index into [list], as text) starts playing: it becomes the most
     * recent one and goes to the top of the watch history. A position outside the list does
     * nothing.
     */
    suspend fun addToRecents(position: String, list: List<Video>) {
        // "2" with a three-item list picks the third video, while "3", "-1" or "x" return before
        // anything is saved.
        val video = position.toIntOrNull()?.let { list.getOrNull(it) } ?: return
        val now = System.currentTimeMillis()
        // This save happens before the title check, so a video without a title still becomes
        // recent but gets no history row.
        updateUserData(video.copy(recent = true, updatedTimeStump = now))
        val name = video.title ?: return
        // History is keyed by title, so two different videos with the same title share one row.
        val existing = local.dao().getEntityByName(name)
        // The existing row's id and first timeStump are carried over, and updatedTimeStump is set
        // to now. duration is parsed back from text, so "01:05" becomes 65000 ms.
        local.dao().insertEntities(
            Entities(
                id = existing?.id,
                name = name,
                duration = MediaStoreReader.parseDuration(video.duration),
                url = video.contentUri,
                timeStump = existing?.timeStump ?: now,
                updatedTimeStump = now
            )
        )
    }

    /** Stores [position] as the last played point of video [id] in every playlist that holds it. */
    suspend fun updateVideoEntityPlaylist(position: Long, id: Long): Int =
        local.playlistDao().updateLastPlayed(position, id)

    fun getRecentVideos(): Flow<List<Video>> = local.dao().getRecentVideos()

    // Bookmarks ------------------------------------------------------------------------------

    fun getVideoBookmarksByUri(videoUri: String): Flow<List<VideoBookmark>> =
        local.bookmarkDao().getVideoBookmarksByUri(videoUri)

    suspend fun insertBookmark(bookmark: VideoBookmark): Long = local.bookmarkDao().insertBookmark(bookmark)

    suspend fun updateBookmark(bookmark: VideoBookmark): Int = local.bookmarkDao().updateBookmark(bookmark)

    suspend fun deleteBookmark(bookmark: VideoBookmark): Int = local.bookmarkDao().deleteBookmark(bookmark)
}
