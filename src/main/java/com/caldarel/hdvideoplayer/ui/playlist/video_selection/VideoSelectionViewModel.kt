/*
 * Keeps playlist data for a video-selection screen and exposes it to observers as LiveData: the
 * playlist list, an insert result and a delete result. Creating the ViewModel sets an empty list,
 * then makes sure a "Favorites" playlist exists and loads all playlists. Each operation launches a
 * coroutine on Dispatchers.IO, calls the playlist DAO and posts the result. On an exception the
 * stack trace is printed and nothing is posted.
 */
package com.caldarel.hdvideoplayer.ui.playlist.video_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos
import com.caldarel.hdvideoplayer.utils.ClickEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class VideoSelectionViewModel @Inject constructor(private val repository: Repository): ViewModel() {

    /**
     * Starts as an empty list and is replaced as a whole by each getAllPlaylist result.
     */
    private val _playlist = MutableLiveData<List<PlaylistWithVideos>>()
    val playlist: LiveData<List<PlaylistWithVideos>> = _playlist
    /**
     * Carries the value returned by the DAO insert, wrapped in a ClickEvent.
     */
    private val _insertplaylist = MutableLiveData<ClickEvent<Long>>()
    val insertplaylist: LiveData<ClickEvent<Long>> = _insertplaylist

    /**
     * Carries the value returned by deleteAllPlaylist, wrapped in a ClickEvent.
     */
    private val _deletePlaylists = MutableLiveData<ClickEvent<Int>>()
    val deletePlaylists: LiveData<ClickEvent<Int>> = _deletePlaylists

    init {
        // Set directly here, while the coroutine bodies below use postValue because they run on
        // Dispatchers.IO.
        _playlist.value = listOf()
        setDefaultValue()
    }

     fun deleteAllPlaylist() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Deleting playlists from the database can throw an exception
                val res=repository.localRepo.playlistDao().deleteAllPlaylist()
                // Runs only if the delete did not throw; if either call throws, no delete event is
                // posted.
                repository.localRepo.playlistDao().resetPlaylistPrimaryKey()

                _deletePlaylists.postValue(ClickEvent(res))

            }  catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun getAllPlaylist() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val res =
                    repository.localRepo.playlistDao()
                        .getPlaylistsWithVideosCount()
                // If the query throws, the previously posted list stays in place.
                _playlist.postValue(res)

            }  catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }



    fun insertPlaylist(name:String) {

        CoroutineScope(Dispatchers.IO).launch {

            try {
               val m = PlaylistModel(name = name)
                val res=repository.localRepo.playlistDao().insert(m)
                _insertplaylist.postValue(ClickEvent(res))

            }  catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }



     fun setDefaultValue() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Make sure the default "Favorites" playlist exists before loading all playlists
                val res=repository.localRepo.playlistDao().getPlaylistByName("Favorites")
                // Inserts only when no playlist with that name is found, so later ViewModel
                // instances do not add it again.
                if(res ==null)
                    repository.localRepo.playlistDao().insert(PlaylistModel(name = "Favorites"))
                // Called after the check and insert so the loaded list includes Favorites; it
                // launches its own coroutine.
                getAllPlaylist()
            }  catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }



}
