/*
 * Serves one folder's videos to the folder screen by joining the device list from
 * getAllVideos(context) with the playback rows saved in Room. It also forwards folder and
 * favourite changes: the folder update goes to the repository in viewModelScope, and the favourite
 * add and remove go through the base class's actions.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteEntities
import com.caldarel.hdvideoplayer.repository.VideoRepository
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One folder's videos (VideosFragment) and the video actions of [VideoActionsViewModel].
 */
@HiltViewModel
class VideosViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    private val context: Context
) : VideoActionsViewModel(videoRepository.repository) {

    /**
     * The videos MediaStore files under the folder [folderId] (its bucket id), newest first, each
     * with the playback state saved in the "videos" table. Emits again whenever that table
     * changes.
     */
    fun getvideosfromdb(folderId: String): Flow<List<Video>> =
        combine(
            videoRepository.getAllVideos(context),
            videoRepository.local.videosDao().getAllVideos()
        ) { device, saved ->
            val savedById = saved.associateBy { it.id }
            // combine emits only after both flows have emitted once, then again on any new value
            // from either. associateBy keeps the last row for a repeated id. Example: the folder
            // has device ids 1 and 2 and a saved row exists for 2 with lastPlayed 5000; video 1
            // passes unchanged and video 2 takes 5000 and the row's other play fields.
            device.filter { it.folderid == folderId }.map { video ->
                val row = savedById[video.id] ?: return@map video
                // Only playback state comes from the row. Title, size, uri and isChecked stay as
                // the device list gives them, and the row's path fills in only an empty one.
                video.copy(
                    orignalpath = video.orignalpath.ifEmpty { row.orignalpath },
                    lastPlayed = row.lastPlayed,
                    isNew = row.isNew,
                    recent = row.recent,
                    timeStump = row.timeStump,
                    updatedTimeStump = row.updatedTimeStump,
                    playedOver90Percent = row.playedOver90Percent,
                    playedPercentage = row.playedPercentage,
                    isLiked = row.isLiked
                )
            }
        }

    /** The watch history: the videos played, the latest first. */
    fun getRecentVideos(): Flow<List<Video>> = repository.getRecentVideos()

    /** Clears the folder's "new" mark once none of its videos is new any more. */
    fun updateFolder(folderId: Long): Job = viewModelScope.launch {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared first. The
        // returned Job lets a caller wait for it.
        videoRepository.updateFolder(folderId)
    }

    fun insertFavVideo(video: VideoEntityPlayList): Job = insertVideoToFavourites(video)

    fun removeFavVideo(id: Long): Job = removeVideoFromFavourite(id)

    /** The rows of the favourites table (FAVORITE_TABLE_DATA), newest first, read off the main thread. */
    suspend fun getFavoriteVideos(): List<FavoriteEntities> = withContext(Dispatchers.IO) {
        // Must be called from a coroutine. The DAO query runs on Dispatchers.IO and the list
        // returns to the caller's context.
        videoRepository.local.favoriteDao().getEntitiesWithUpdatedNew()
    }
}
