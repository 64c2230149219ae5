/*
 * Loads a channel's playlists and a playlist's items from the repository and exposes each as
 * LiveData of Resource. Both public calls go through fetch, which posts Loading, runs the blocking
 * load on the caller's thread, then posts Success or Error.
 */
package com.caldarel.hdvideoplayer.ui.youtube

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.YoutubeRepository
import com.caldarel.hdvideoplayer.ui.youtube.model.PlaylistItemModel
import com.caldarel.hdvideoplayer.ui.youtube.model.YoutubePlayistModel
import com.caldarel.hdvideoplayer.ui.youtube.sealed.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A channel's playlists and a playlist's videos for the YouTube screens. The fetches block, so the
 * screens call them on the IO dispatcher; results are posted.
 */
@HiltViewModel
class YoutubeViewModel @Inject constructor(
    private val repository: YoutubeRepository
) : ViewModel() {

    /**
     * Holds the channel's playlists. The UI observes only the read-only view below it.
     */
    private val _playlistVideos = MutableLiveData<Resource<List<YoutubePlayistModel>>>()
    val playlistVideos: LiveData<Resource<List<YoutubePlayistModel>>> = _playlistVideos

    private val _playlistVideo = MutableLiveData<Resource<List<PlaylistItemModel>>>()
    val playlistVideo: LiveData<Resource<List<PlaylistItemModel>>> = _playlistVideo

    /** The playlists of the channel. */
    fun fetchPlaylistVideos(channelName: String) {
        fetch(_playlistVideos) { repository.getChannelPlaylists(channelName) }
    }

    /** The videos of one of the channel's playlists. */
    fun getPlaylistVideos(channelName: String, playlistId: String) {
        fetch(_playlistVideo) { repository.getPlaylistItems(playlistId) }
    }

    private fun <T> fetch(target: MutableLiveData<Resource<List<T>>>, load: () -> List<T>) {
        // postValue keeps only the latest pending value, so a load that ends before the main
        // thread runs may deliver Success or Error without Loading.
        target.postValue(Resource.Loading)
        target.postValue(
            try {
                Resource.Success(load())
            } catch (e: Exception) {
                // Any Exception becomes Error with its message, or its toString when it has none.
                // The caller never sees a throw.
                Resource.Error(e.message ?: e.toString())
            }
        )
    }
}
