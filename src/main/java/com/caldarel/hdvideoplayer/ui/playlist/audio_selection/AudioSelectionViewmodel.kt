/*
 * Holds the music-playlist state for its screen as three LiveData streams: the full list, the id
 * of a newly made playlist and the count of deleted ones. Each operation runs on the IO dispatcher
 * in its own coroutine and posts its result; an exception is printed and nothing is posted.
 * Creating the ViewModel makes sure Favorites exists and then loads the list.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistwithAudioCount
import com.caldarel.hdvideoplayer.utils.ClickEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The music playlists tab: every playlist with its songs ("Favorites" made first when missing),
 * creating one and deleting them all.
 */
@HiltViewModel
class AudioSelectionViewmodel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val _playlist = MutableLiveData<MutableList<PlaylistwithAudioCount>>()
    val playlist: LiveData<MutableList<PlaylistwithAudioCount>> = _playlist

    /** The id of a playlist just made. A name that is empty or taken posts nothing. */
    private val _insertplaylist = MutableLiveData<ClickEvent<Long>>()
    val insertplaylist: LiveData<ClickEvent<Long>> = _insertplaylist

    private val _deletePlaylists = MutableLiveData<ClickEvent<Int>>()
    val deletePlaylists: LiveData<ClickEvent<Int>> = _deletePlaylists

    init {
        // Seeded with an empty list so observers have a non-null value before the first load
        // posts.
        _playlist.value = mutableListOf()
        setDefaultValue()
    }

    fun getAllPlaylist() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val dao = repository.localRepo.audioDao()
                // Makes one extra query per playlist, pairing it with whatever getAudioById
                // returns for its id.
                val res = dao.getAllPlaylists().map { PlaylistwithAudioCount(it, dao.getAudioById(it.id)) }
                _playlist.postValue(res.toMutableList())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun insertPlaylist(name: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Stored trimmed, e.g. "  Rock " becomes "Rock"; a blank name stops here.
                val trimmed = name.trim()
                if (trimmed.isEmpty()) return@launch
                // The unique name index refuses a taken name: insert answers -1.
                val res = repository.localRepo.audioDao().insert(PlaylistAudioModel(name = trimmed))
                if (res > 0) {
                    _insertplaylist.postValue(ClickEvent(res))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun deleteAllPlaylist() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val res = repository.localRepo.audioDao().deleteAllPlaylist()
                // Runs after the rows are gone and before the count is posted. Favorites is
                // removed too and only comes back when setDefaultValue runs again.
                repository.localRepo.audioDao().resetPlaylistPrimaryKey()
                _deletePlaylists.postValue(ClickEvent(res))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setDefaultValue() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val dao = repository.localRepo.audioDao()
                // Looked up by name, so a second call finds the row and inserts nothing.
                if (dao.getPlaylistByName(FAVORITES) == null) {
                    dao.insert(PlaylistAudioModel(name = FAVORITES))
                }
                // Called after the possible insert, so the loaded list already includes Favorites;
                // it starts its own coroutine.
                getAllPlaylist()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val FAVORITES = "Favorites"
    }
}
