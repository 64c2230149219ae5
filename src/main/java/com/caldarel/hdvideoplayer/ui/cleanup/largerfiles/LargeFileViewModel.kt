/*
 * Feeds the large-videos screen with a live list of videos above a chosen size, plus two flows the
 * screen updates as the user checks and unchecks rows. The count and the byte total change
 * independently, so the screen has to keep them in step and reset both when the selection clears.
 * The files themselves are deleted through CleanupDeleteViewModel, and deleteDBData then removes
 * the matching rows.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.largerfiles

import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupDeleteViewModel
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupVideos
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The large videos screen: the kept videos above the size the user picked (25, 50 or 100 MB),
 * and the count and size of the ones the user checked.
 */
@HiltViewModel
class LargeFileViewModel @Inject constructor(private val repository: Repository) : CleanupDeleteViewModel() {

    /**
     * Changed only by the three methods below; decrement does not stop at zero.
     */
    private val _largevideosSelectedcount = MutableStateFlow(0)
    val largevideosSelectedcount: StateFlow<Int> = _largevideosSelectedcount.asStateFlow()
    /**
     * Public and writable, so the screen adds and subtracts byte counts directly;
     * resetSelectedSize puts it back to 0.
     */
    var largevideosSelectedsizeinBytes = MutableStateFlow<Long>(0)

    /** The videos larger than sizeInMb megabytes, largest first, read again on each change. */
    fun getLargerFilesFromDbStorage(sizeInMb: Int): Flow<List<Video>?> =
        repository.getLocalRepo().videosDao().getAllVideos()
            .map { CleanupVideos.largerThan(it, sizeInMb) }
            .flowOn(Dispatchers.IO)

    fun resetSelectedSize() {
        largevideosSelectedsizeinBytes.value = 0L
    }

    fun incrementLargeVideosSelectedCount() {
        _largevideosSelectedcount.value++
    }

    fun decrementLargeVideosSelectedCount() {
        _largevideosSelectedcount.value--
    }

    fun resetLargeVideosSelectedCount() {
        _largevideosSelectedcount.value = 0
    }

    /** Drops the rows of the deleted videos. */
    suspend fun deleteDBData(ids: List<Long>) {
        // Moves the synchronous table writes of deleteRows off the caller's thread, so this can be
        // called from the main thread.
        withContext(Dispatchers.IO) {
            CleanupVideos.deleteRows(repository.getLocalRepo(), ids)
        }
    }
}
