/*
 * Holds the videos of one playlist and the result of removing a video from it, and publishes both
 * as LiveData wrapped in ClickEvent. getPlaylistVideos collects the DAO's stream for a playlist
 * id, replaces any earlier collection and posts each emitted list. removeVideoFromFavourite makes
 * one DAO call on the IO dispatcher and posts its Int result to remove. convertToVideo is a
 * separate suspend helper that maps playlist rows to Video objects on the default dispatcher.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.ClickEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SinglePlaylistViewModel @Inject constructor(
    val repository: Repository,
    ) : ViewModel() {

    internal val _playlistVideos = MutableLiveData<ClickEvent<List<VideoEntityPlayList>>>()
    var playlistVideos: LiveData<ClickEvent<List<VideoEntityPlayList>>> = _playlistVideos

    private val _remove = MutableLiveData<ClickEvent<Int>>()
    val remove: LiveData<ClickEvent<Int>> = _remove

    private var playlistVideosJob: Job? = null

    init {
        // Observers receive an empty-list event before the first playlist load.
        _playlistVideos.value = ClickEvent(emptyList())
    }

    /**
     * The caller suspends until the mapping on Dispatchers.Default finishes, and withContext then
     * returns the mapped list.
     */
    suspend fun convertToVideo(videoList: List<VideoEntityPlayList>): List<Video> {
        val context = Dispatchers.Default
        return withContext(context) {
            // Produces one Video per row in the same order. The eighth constructor argument is
            // always false, whatever the row holds.
            val convertedList = videoList.map { videoEntity ->
                Video(
                    videoEntity.id,
                    videoEntity.contentUri,
                    videoEntity.title,
                    videoEntity.duration,
                    videoEntity.date,
                    videoEntity.size,
                    videoEntity.orignalpath,
                    false,
                    videoEntity.lastPlayed
                )
            }
            convertedList
        }
    }

    fun removeVideoFromFavourite(id: Long, playlistId: Long) {
        // This scope is separate from viewModelScope, so the launched work keeps running after the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val remove=repository.localRepo.playlistDao().removeVideoFromFavourite(id = id, playlistId = playlistId)
                // postValue is used because this runs on an IO thread. The DAO's Int result
                // reaches observers unchanged.
                _remove.postValue(ClickEvent(remove))
            } catch (e: Exception) {
                // A failure is only printed, and in that case remove receives no event.
                e.printStackTrace()
            }
        }
    }

    fun getPlaylistVideos(id: Long) {
        // Cancelling first stops the previous playlist's collection, so its later emissions cannot
        // overwrite the new list.
        playlistVideosJob?.cancel()
        playlistVideosJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Collection keeps going for every DAO emission until the flow ends or throws,
                // another playlist is requested, or the ViewModel is cleared.
                // Each emission posts a new event.
                repository.localRepo.playlistDao().getVideoById(playlistId = id).collect {
                    _playlistVideos.postValue(ClickEvent(it))
                }

            } catch (e: Exception) {
                // Cancelling the job raises CancellationException, which is an Exception, so
                // cancellation is also caught and printed here.
                e.printStackTrace()
            }
        }
    }
}
