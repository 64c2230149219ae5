/*
 * Turns device videos into rows of one playlist and stores only the ones not already there. The
 * screen reads videos through getAllVideos, converts its picks with convertToVideoEntityPlayList,
 * and hands them to insertVideoToPlayList. That method reports the outcome through insertVideo or
 * insertedMsg.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.ClickEvent
import com.caldarel.hdvideoplayer.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks the device's videos for a video playlist and adds them, leaving out those already in it.
 */
@HiltViewModel
class MultiSelectViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Target playlist for insertVideoToPlayList. It must be set before that call, because the
     * default 0 is used as it stands for the duplicate check.
     */
    var playlistID: Long = 0

    /**
     * Posts ClickEvent(true) only after every new video was inserted; the exception paths never
     * post here.
     */
    private val _insertVideo = MutableLiveData<ClickEvent<Boolean>>()
    val insertVideo: LiveData<ClickEvent<Boolean>> = _insertVideo

    /**
     * Single-shot message, posted when every picked video is already present or when an insert
     * hits a constraint.
     */
    private val _insertedMsg = SingleLiveEvent<String>()
    val insertedMsg: LiveData<String> = _insertedMsg

    /** The device's videos as MediaStore lists them, newest first, read once on collection. */
    fun getAllVideos(context: Context): Flow<List<Video>> = flow {
        emit(MediaStoreReader.queryVideos(context.contentResolver).map { it.video })
    }.flowOn(Dispatchers.IO)

    /**
     * Copies each video field for field and stamps playlistid on every row; an empty list gives an
     * empty list.
     */
    suspend fun convertToVideoEntityPlayList(
        videoList: List<Video>,
        playlistid: Long
    ): List<VideoEntityPlayList> = withContext(Dispatchers.Default) {
        videoList.map {
            VideoEntityPlayList(
                id = it.id,
                contentUri = it.contentUri,
                title = it.title,
                duration = it.duration,
                date = it.date,
                size = it.size,
                orignalpath = it.orignalpath,
                playlist_id = playlistid,
                lastPlayed = it.lastPlayed
            )
        }
    }

    fun insertVideoToPlayList(videos: List<VideoEntityPlayList>) {
        // Runs on a scope of its own, so the work keeps going after the ViewModel is cleared.
        // Results go out through postValue because this runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val dao = repository.localRepo.playlistDao()
                // Example: stored ids {3, 5} and picked ids [3, 5, 8] leave only 8 to insert,
                // while picking [3] alone leaves nothing and posts the message.
                val existing = dao.getAllVideosByPlaylistId(playlistID).map { it.id }.toSet()
                val toInsert = videos.filter { it.id !in existing }
                if (toInsert.isEmpty()) {
                    _insertedMsg.postValue("Video already exists")
                    return@launch
                }
                // Rows are inserted one at a time, so a failure partway through keeps the rows
                // already written.
                for (video in toInsert) {
                    dao.insertVideoToPlayList(video)
                }
                _insertVideo.postValue(ClickEvent(true))
            } catch (e: SQLiteConstraintException) {
                _insertedMsg.postValue("Video already exists")
                e.printStackTrace()
            } catch (e: Exception) {
                // Any other failure is only printed, and neither LiveData is posted.
                e.printStackTrace()
            }
        }
    }
}
