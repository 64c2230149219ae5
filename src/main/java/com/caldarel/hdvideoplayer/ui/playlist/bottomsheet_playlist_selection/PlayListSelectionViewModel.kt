/*
 * Backs a playlist-selection bottom sheet by reading and writing playlists through the
 * repository's playlist DAO and exposing the results as LiveData. On creation it makes sure a
 * playlist named "Favorites" exists, then loads the playlists with their video counts into
 * playlistVideosCount. Creating a playlist stores the new row id in playListId and posts a
 * ClickEvent. Adding a video posts a status string through a SingleLiveEvent. Every DAO call runs
 * in a coroutine on Dispatchers.IO, so results are delivered with postValue rather than setValue.
 */
package com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.utils.ClickEvent
import com.caldarel.hdvideoplayer.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PlayListSelectionViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Holds the id of the playlist last created by insertPlaylist. It stays 0 until an insert
     * returns a non-negative id, and it is written from an IO thread.
     */
    var playListId = 0

    private val _playlist = MutableLiveData<List<PlaylistModel>>()
    val playlist: LiveData<List<PlaylistModel>> = _playlist

    private val _insertPlaylist = MutableLiveData<ClickEvent<Boolean>>()
    val insertPlaylist: LiveData<ClickEvent<Boolean>> get() = _insertPlaylist

    private val _insertedMsg = SingleLiveEvent<String>()
    val insertedMsg: LiveData<String> get() = _insertedMsg

    private val _playlistVideos = MutableLiveData<List<VideoEntityPlayList>>()
    val playlistVideos: LiveData<List<VideoEntityPlayList>> = _playlistVideos

    private val _playlistVideosCount = MutableLiveData<List<PlaylistWithVideos>>()
    val playlistVideosCount: LiveData<List<PlaylistWithVideos>> = _playlistVideosCount


    init {
        setDefaultValue()
    }

    private fun getAllPlaylist() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                repository.getLocalRepo().playlistDao().getAllPlaylists().let {
                    _playlist.postValue(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getAllPlaylistWithVideosCount(){
        try {
            CoroutineScope(Dispatchers.IO).launch {
                repository.getLocalRepo().playlistDao().getPlaylistsWithVideosCount().let {
                    _playlistVideosCount.postValue(it)
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    // Creates the "Favorites" playlist if it is missing, then loads the playlists with their video counts
    private fun setDefaultValue() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val playListDao = repository.getLocalRepo().playlistDao()
                // Looks the playlist up by exact name, and a null result means no such row. The
                // insert below therefore happens only while no "Favorites" playlist is stored.
                val playState = playListDao.getPlaylistByName("Favorites")
                if (playState == null) {
                    playListDao.insert(PlaylistModel(name = "Favorites"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Leaving the coroutine here skips the count load below, so playlistVideosCount
                // receives no value when the lookup or insert fails.
                return@launch
            }

            try {
                // This starts its own IO coroutine, so it returns before the counts are posted.
                getAllPlaylistWithVideosCount()
            }catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * Loads the videos of playlist pID and posts the list to playlistVideos for the observer to
     * render.
     */
    fun getAllPlaylistVideos(pID: Long) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val playList = repository.getLocalRepo().playlistDao()
                playList.getAllVideosByPlaylistId(pID).let {
                    _playlistVideos.postValue(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun insertPlaylist(name: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val playlist = PlaylistModel(name = name)
                val playListDao = repository.getLocalRepo().playlistDao()
                val id = playListDao.insert(playlist)
                // Any negative id counts as a failed insert. For example, -1 leaves playListId
                // unchanged and posts ClickEvent(false).
                val isInserted = (id >= 0L)
                if (isInserted) {
                    playListId = id.toInt()
                }
                _insertPlaylist.postValue(ClickEvent(isInserted))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun insertVideoToPlayList(video: VideoEntityPlayList) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val playListDao = repository.getLocalRepo().playlistDao()
                val result = playListDao.insertVideoToPlayList(video)
                // Follows the same rule as insertPlaylist: a result of 0 or more is reported as
                // "inserted", and a negative one as "try again".
                if (result >= 0) {
                    _insertedMsg.postValue("inserted")
                } else {
                    _insertedMsg.postValue("try again")
                }
            } catch (s: SQLiteConstraintException) {
                _insertedMsg.postValue("Video already exist")
                s.printStackTrace()
            } catch (e: Exception) {
                _insertedMsg.postValue("try again")
                e.printStackTrace()
            }
        }
    }

}
