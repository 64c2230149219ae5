/*
 * Loads the audio entries of a playlist and removes single entries from one, doing the database
 * work on the IO dispatcher and handing results back through LiveData wrapped in ClickEvent.
 * Results are posted with postValue because they are produced off the main thread. Observers read
 * playlistAudios after getPlaylistAudios and remove after removeAudioFromFavourite.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.ClickEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SinglePlaylistAudioViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val _playlistAudios = MutableLiveData<ClickEvent<List<Audio>>>()
    var playlistAudios: LiveData<ClickEvent<List<Audio>>> = _playlistAudios

    private val _remove = MutableLiveData<ClickEvent<Int>>()
    val remove: LiveData<ClickEvent<Int>> = _remove

    /**
     * Seeds the list with an empty ClickEvent so that an observer attached before any load
     * receives an empty list rather than no value at all.
     */
    init {
        _playlistAudios.value = ClickEvent(emptyList())
    }

    // Copies each audio into a new instance, leaving the remaining fields at their defaults
    suspend fun convertToAudio(audioList: List<Audio>): List<Audio> {
        // The mapping runs on Dispatchers.Default while the suspending caller waits for the copied
        // list; an empty input gives an empty list.
        return withContext(Dispatchers.Default) {
            audioList.map { video ->
                Audio(
                    id = video.id,
                    title = video.title,
                    artist = video.artist,
                    artistId = video.artistId,
                    duration = video.duration,
                    path = video.path,
                    albumName = video.albumName,
                    albumId = video.albumId,
                    isFavourite = video.isFavourite,
                    type = video.type,
                    isChecked = video.isChecked
                )
            }
        }
    }

    fun removeAudioFromFavourite(id: Int, playlistId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The DAO's Int result is forwarded unchanged inside the ClickEvent; if the call
                // throws, the trace is printed and nothing is posted, so observers of remove get
                // no event.
                val removedCount = repository.localRepo.audioDao().removeAudioFromPlaylist(id, playlistId)
                _remove.postValue(ClickEvent(removedCount))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPlaylistAudios(id: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // The DAO result for this playlist id replaces the previous value, including the
            // initial empty list.
            val list = repository.localRepo.audioDao().getAudioById(id)
            _playlistAudios.postValue(ClickEvent(list))
        }
    }

}
