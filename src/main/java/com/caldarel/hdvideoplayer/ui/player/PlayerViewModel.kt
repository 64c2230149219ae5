/*
 * Screen values sit in private MutableLiveData exposed as read-only LiveData, so only this view
 * model's setters change them, while playbackPosition and the full-screen flag are plain fields
 * that notify no one. Repository writes run in viewModelScope: the playback and playlist-position
 * saves run under NonCancellable, and the bookmark writes run without it. addToRecents alone
 * suspends, and it runs in the caller's coroutine.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.repository.PlayerRepository
import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmark
import com.caldarel.hdvideoplayer.ui.player.videoplayerui.ModelPlayerTopFeatures
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the video player screen: the video playing, where it resumes, the player's list, the
 * top features row, and what the player saves (playback state, watch history, bookmarks).
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val repository: PlayerRepository
) : ViewModel() {

    /** The list the player plays, the item it starts at and where in that item. */
    data class PlayerItems(val uris: List<Uri>, val startIndex: Int, val startPosition: Long)

    /**
     * Holds no value until setCurrentVideo runs, so observers are not called before then.
     */
    private val _currentVideo = MutableLiveData<Video?>()
    val currentVideo: LiveData<Video?> = _currentVideo

    private val _playerItems = MutableLiveData<PlayerItems>()
    val playerItems: LiveData<PlayerItems> = _playerItems

    private val _icRepeat = MutableLiveData(false)
    val icRepeat: LiveData<Boolean> = _icRepeat

    /**
     * Starts as the seven defaults from defaultTopFeatures, built once per view model.
     */
    private val _topFeatures = MutableLiveData(defaultTopFeatures())
    val topFeatures: LiveData<List<ModelPlayerTopFeatures>> = _topFeatures

    /** Where the current item starts or resumes, in milliseconds. */
    var playbackPosition = 0L
        /**
         * Only setPlaybackPosition writes it from outside; as a plain field, a change reaches no
         * observer.
         */
        private set

    /** Holding a finger on the video plays at 2x while this is on. */
    var speedfeatureon = true

    private var fullScreen = false

    fun setCurrentVideo(video: Video) {
        _currentVideo.value = video
    }

    fun setPlaybackPosition(position: Long) {
        playbackPosition = position
    }

    fun setIcRepeat(repeat: Boolean) {
        _icRepeat.value = repeat
    }

    fun isFullScreen(): Boolean = fullScreen

    fun setFullScreen(value: Boolean) {
        fullScreen = value
    }

    /** Hands the player a new list, to start at [index] and [position]. */
    fun updatePlayerMediaItems(uris: List<Uri>, index: Int, position: Long) {
        // A negative index is clamped, so -1 becomes 0, while position is passed on unchanged.
        // Each call posts a new object, so observers fire even for the same list.
        _playerItems.value = PlayerItems(uris, index.coerceAtLeast(0), position)
    }

    /**
     * Saves the playback state [video] carries (last position, recent, played share). The save
     * outlives the screen: leaving the player saves, then clears this view model at once.
     */
    fun updateUserData(video: Video) {
        // viewModelScope dispatches on Main.immediate, so a call from the main thread enters
        // NonCancellable before clearing can cancel the scope, and the save then runs to the end.
        viewModelScope.launch { withContext(NonCancellable) { repository.updateUserData(video) } }
    }

    /** The video at [position] of [list] starts playing: it goes to the top of the history. */
    suspend fun addToRecents(position: String, list: ArrayList<Video>, onAdded: () -> Unit) {
        // onAdded runs only after the repository call returns; if that call throws, onAdded is
        // skipped and the exception reaches the caller.
        repository.addToRecents(position, list)
        onAdded()
    }

    /** Saves where playlist video [id] stopped. */
    fun updateVideoEntityPlaylist(position: Long, id: Long) {
        // Same NonCancellable guard as updateUserData, so the position is saved even as the screen
        // closes.
        viewModelScope.launch { withContext(NonCancellable) { repository.updateVideoEntityPlaylist(position, id) } }
    }

    fun getVideoBookmarksByUri(videoUri: String): Flow<List<VideoBookmark>> =
        repository.getVideoBookmarksByUri(videoUri)

    fun addBookmark(bookmark: VideoBookmark) {
        // Unlike the saves above, this write is cancellable: if the scope is cancelled while it is
        // still running, it stops with it.
        viewModelScope.launch { repository.insertBookmark(bookmark) }
    }

    fun renameBookmark(bookmark: VideoBookmark) {
        viewModelScope.launch { repository.updateBookmark(bookmark) }
    }

    fun deleteBookmark(bookmark: VideoBookmark) {
        viewModelScope.launch { repository.deleteBookmark(bookmark) }
    }

    /**
     * Ids 0 to 6 equal the list positions. Only Speed has a second icon for its selected state;
     * the others pass null, and all three flags start false.
     */
    private fun defaultTopFeatures(): List<ModelPlayerTopFeatures> = listOf(
        ModelPlayerTopFeatures(0, R.drawable.top_ic_speed, R.drawable.top_ic_speed_selected, "Speed", false, false, false),
        ModelPlayerTopFeatures(1, R.drawable.top_ic_night_mode, null, "Night Mode", false, false, false),
        ModelPlayerTopFeatures(2, R.drawable.top_ic_loop_unselected, null, "Repeat", false, false, false),
        ModelPlayerTopFeatures(3, R.drawable.ic_unmute, null, "Mute", false, false, false),
        ModelPlayerTopFeatures(4, R.drawable.top_ic_tilt, null, "Tilt", false, false, false),
        ModelPlayerTopFeatures(5, R.drawable.top_ic_bg_play, null, "BG Play", false, false, false),
        ModelPlayerTopFeatures(6, R.drawable.ic_arrow, null, "Arrow", false, false, false)
    )
}
