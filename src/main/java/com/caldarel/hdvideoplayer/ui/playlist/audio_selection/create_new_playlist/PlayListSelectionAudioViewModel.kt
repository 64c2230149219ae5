/*
 * Backs the song-to-playlist sheet with LiveData filled from coroutines on Dispatchers.IO, all
 * working through the audio DAO returned by Repository.getLocalRepo(). On creation it ensures a
 * playlist named Favorites exists, then posts every playlist paired with its audio lookup.
 * insertPlaylist and insertAudioPlayList run independently of that load and of each other, and the
 * UI learns their results only through posted values. Exceptions are printed, never rethrown.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistwithAudioCount
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.ClickEvent
import com.caldarel.hdvideoplayer.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "add to playlist" sheet of a song: the music playlists with their songs, a new playlist, and
 * the song put into one of them.
 */
@HiltViewModel
class PlayListSelectionAudioViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /** The id of the playlist insertPlaylist made last (0 until one is made). */
    var playListId: Long = 0L

    /**
     * Carries each insertPlaylist outcome; true means the DAO returned a positive id.
     */
    private val _insertPlaylist = MutableLiveData<ClickEvent<Boolean>>()
    val insertPlaylist: LiveData<ClickEvent<Boolean>> get() = _insertPlaylist

    /** "inserted", "Audio already exist" or "try again". */
    private val _insertedMsg = SingleLiveEvent<String>()
    val insertedMsg: LiveData<String> get() = _insertedMsg

    /**
     * Posted only from setDefaultValue, so this list is not reloaded after insertPlaylist adds a
     * row.
     */
    private val _playlistVideosCount = MutableLiveData<MutableList<PlaylistwithAudioCount>>()
    val playlistVideosCount: LiveData<MutableList<PlaylistwithAudioCount>> = _playlistVideosCount

    /**
     * A ViewModel outlives configuration changes, so this check and first load run once per
     * instance, not on each rotation.
     */
    init {
        setDefaultValue()
    }

    private fun setDefaultValue() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val dao = repository.getLocalRepo().audioDao()
                // Looking up by name first keeps repeated ViewModel creation from adding a second
                // Favorites row.
                if (dao.getPlaylistByName("Favorites") == null) {
                    dao.insert(PlaylistAudioModel(name = "Favorites"))
                }
                // Runs after the Favorites step in the same coroutine, so the list is read only
                // once Favorites is in place; if that step throws, nothing is posted.
                getAllPlaylistWithAudioCount()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Makes one getAudioById query per playlist after getAllPlaylists. For three playlists that is
     * four DAO calls, delivered as one list.
     */
    private suspend fun getAllPlaylistWithAudioCount() {
        val dao = repository.getLocalRepo().audioDao()
        // Uses postValue because this runs off the main thread. When several posts arrive before
        // the main thread runs, observers see only the last.
        _playlistVideosCount.postValue(
            dao.getAllPlaylists().map { PlaylistwithAudioCount(it, dao.getAudioById(it.id)) }.toMutableList()
        )
    }

    /** Posts true with [playListId] set when the playlist is made, false for a taken name. */
    fun insertPlaylist(name: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val id = repository.getLocalRepo().audioDao().insert(PlaylistAudioModel(name = name))
                // For example, id 7 sets playListId to 7 and posts true, while 0 or -1 leaves
                // playListId unchanged and posts false.
                val isInserted = id > 0L
                if (isInserted) {
                    playListId = id
                }
                _insertPlaylist.postValue(ClickEvent(isInserted))
            } catch (e: Exception) {
                // When the insert throws, nothing is posted, so observers get no event for that
                // call.
                e.printStackTrace()
            }
        }
    }

    fun insertAudioPlayList(audio: Audio) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val dao = repository.getLocalRepo().audioDao()
                // A song sits once per playlist.
                if (audio.id.toLong() in dao.getAudioIdsByPlaylistId(audio.playlist_id)) {
                    // For example, audio id 12 with playlist_id 4, where playlist 4 holds ids [5,
                    // 12], stops here and never reaches the insert.
                    _insertedMsg.postValue("Audio already exist")
                    return@launch
                }
                val result = dao.insertAudioToPlayList(audio)
                // Any result of zero or more counts as inserted; a negative result maps to "try
                // again".
                _insertedMsg.postValue(if (result >= 0) "inserted" else "try again")
            } catch (s: SQLiteConstraintException) {
                _insertedMsg.postValue("Audio already exist")
                s.printStackTrace()
            } catch (e: Exception) {
                // Any other failure, including a DAO read, is reported as "try again".
                _insertedMsg.postValue("try again")
                e.printStackTrace()
            }
        }
    }
}
