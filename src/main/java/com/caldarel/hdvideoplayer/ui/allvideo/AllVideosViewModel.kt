/*
 * Serves the video lists and the actions on them, reading through AllVideoRepository and writing
 * to its local database keyed by video id. addVideoToDb and moveFile launch in viewModelScope on
 * Dispatchers.IO, so they are cancelled when the ViewModel is cleared. UpdateDataItemTitle instead
 * runs in the caller's coroutine and switches to IO only for the database work.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.repository.AllVideoRepository
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.VideoActionsViewModel
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The all-videos screen and the video pickers: every video of the device as MediaStore lists it
 * (newest first), saved into the "videos" table, and the video actions of [VideoActionsViewModel].
 */
@HiltViewModel
class AllVideosViewModel @Inject constructor(
    private val allVideoRepository: AllVideoRepository,
    private val context: Context
) : VideoActionsViewModel(allVideoRepository.repository) {

    /** The device's videos, read from MediaStore each time it is collected. */
    val videosListFlow: Flow<List<Video>>
        get() = allVideoRepository.getAllVideos(context)

    /** The same list for the callers that ask for it as a function (a distinct JVM name, since the property's getter has this one). */
    @JvmName("videosListFlowOf")
    fun getVideosListFlow(): Flow<List<Video>> = videosListFlow

    fun isLoading(): MutableLiveData<Boolean> = allVideoRepository.isLoading

    /**
     * Saves the device list into the "videos" table. A video already there keeps its playback
     * state; one that is not is marked new, unless the table was empty (the first scan).
     */
    fun addVideoToDb(videos: List<Video>): Job = viewModelScope.launch(Dispatchers.IO) {
        val db = allVideoRepository.local
        // Read once, before the loop, so the whole batch counts as the first scan even though the
        // inserts below fill the table as the loop runs; first() takes the current list and stops
        // collecting.
        val firstScan = db.videosDao().getAllVideos().first().isEmpty()
        for (video in videos) {
            val saved = db.videosDao().getVideoById(video.id)
            // Example: a saved row with playedPercentage 40 and isLiked true keeps both, while
            // title and the other MediaStore fields come from the new list.
            val row = if (saved != null) {
                video.copy(
                    lastPlayed = saved.lastPlayed,
                    isNew = saved.isNew,
                    recent = saved.recent,
                    timeStump = saved.timeStump,
                    updatedTimeStump = saved.updatedTimeStump,
                    playedOver90Percent = saved.playedOver90Percent,
                    playedPercentage = saved.playedPercentage,
                    isLiked = saved.isLiked
                )
            } else {
                // With an empty table isNew is false, so the first scan flags nothing as new;
                // later unseen ids get true.
                video.copy(isNew = !firstScan)
            }
            db.dao().insertVideo(row)
        }
    }

    /** Brings the saved titles in line with MediaStore's (after a rename elsewhere). */
    suspend fun UpdateDataItemTitle() {
        val devices = allVideoRepository.getAllVideos(context).first()
        withContext(Dispatchers.IO) {
            val dao = allVideoRepository.local.videosDao()
            for (video in devices) {
                // Ids not yet in the table are skipped; this method never inserts.
                val saved = dao.getVideoById(video.id) ?: continue
                // Only changed titles are written, so an unchanged library costs reads but no
                // updates.
                if (saved.title != video.title) {
                    saved.title = video.title
                    dao.updateVideo(saved)
                }
            }
        }
    }

    fun insertVideoToFav(video: VideoEntityPlayList): Job = insertVideoToFavourites(video)

    /**
     * Copies the video at [sourceUri] to [destinationFile] (the vault) off the main thread, then
     * tells [callback] whether it worked; [path] is where the video was found.
     */
    fun moveFile(context: Context, path: Uri, sourceUri: Uri, destinationFile: File, callback: (Boolean) -> Unit) {
        // The launched coroutine keeps only this resolver, not the context passed in.
        val resolver = context.applicationContext.contentResolver
        viewModelScope.launch(Dispatchers.IO) {
            val copied = try {
                // The mkdirs result is not checked; if the folder is still missing, opening the
                // output stream throws and the result is false.
                destinationFile.parentFile?.mkdirs()
                // copied is true only when the source opened and the copy finished; a null input
                // stream gives false without creating destinationFile.
                resolver.openInputStream(sourceUri)?.use { input ->
                    destinationFile.outputStream().use { output -> input.copyTo(output) }
                } != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // The callback runs on an IO thread, so a caller that touches views must switch to the
            // main thread itself.
            callback(copied)
        }
    }
}
