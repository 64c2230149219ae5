/*
 * Holds the shorts screen's data from Room. init starts a coroutine that finds the Favorites
 * playlist's id, then keeps _allPlaylistIds in step with that playlist's rows for as long as the
 * ViewModel lives. getvideosfromdb() hands the screen a new flow of stored videos on each call,
 * and sortVideosList() orders a list off the main thread.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.videos.VideoSorting
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The shorts: the videos the app keeps, in the order the shorts sorting asks for (SHORT_SORT_TYPE,
 * the orders of VideoSorting), and the ids of the videos in Favorites, for the like buttons.
 */
@HiltViewModel
class ShortsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val _allPlaylistIds = MutableLiveData<List<Long>?>()

    /** Ids of the videos in Favorites, updated as it changes. */
    val allPlaylistIds: LiveData<List<Long>?> = _allPlaylistIds

    private val _insertedToFavMsg = MutableLiveData<String?>()

    /** A message to show after a change to Favorites. */
    val insertedToFavMsg: LiveData<String?> = _insertedToFavMsg

    init {
        viewModelScope.launch {
            val dao = repository.localRepo.playlistDao()
            // The name lookup runs once, on IO; if no Favorites playlist exists yet, FAVOURITES_ID
            // is used instead.
            val favouritesId = withContext(Dispatchers.IO) {
                dao.getPlaylistByName(Repository.FAVORITES)?.id
            } ?: FAVOURITES_ID
            // flowOn moves only the query to IO. The collect block runs on viewModelScope's main
            // dispatcher, which is why .value can be set directly.
            dao.getVideoById(favouritesId).flowOn(Dispatchers.IO).collectLatest { rows ->
                _allPlaylistIds.value = rows.map { it.id }
            }
        }
    }

    /** The kept videos, emitted again whenever the table changes. */
    fun getvideosfromdb(): Flow<List<Video>> =
        repository.getLocalRepo().videosDao().getAllVideos().flowOn(Dispatchers.IO)

    /** list in the order sortType names (see VideoSorting). */
    suspend fun sortVideosList(sortType: Int, list: List<Video>): List<Video>? =
        withContext(Dispatchers.Default) { VideoSorting.sortVideos(sortType, list) }

    private companion object {
        /** Favorites is the first playlist, made on first use. */
        const val FAVOURITES_ID = 1L
    }
}
