/*
 * Backs the duplicate videos cleanup screen. duplicateDate maps each list of stored videos through
 * CleanupVideos.duplicates off the main thread. The fragment drives the checked count through the
 * increment, decrement and reset calls and writes the checked size straight into
 * duplicatevideosSelectedsizeinBytes. deletedatafromdb removes the rows of deleted videos.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.duplicate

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
 * The duplicate videos screen: videos whose files hold the same bytes, group after group, and the
 * count and size of the ones the user checked.
 */
@HiltViewModel
class DuplicateViewmodel @Inject constructor(private val repository: Repository) : CleanupDeleteViewModel() {

    /**
     * Changed only by the methods below, while readers get the read-only view; StateFlow skips
     * equal values, so increaseSelectedCount(0) emits nothing.
     */
    private val _duplicatvideosSelectedcount = MutableStateFlow(0)
    val duplicatvideosSelectedcount: StateFlow<Int> = _duplicatvideosSelectedcount.asStateFlow()
    /**
     * A public var that callers set directly; resetSelectedSize puts it back to 0.
     */
    var duplicatevideosSelectedsizeinBytes = MutableStateFlow<Long>(0)

    /** The duplicates among the kept videos, read again whenever the table changes. */
    val duplicateDate: Flow<List<Video>> = repository.getLocalRepo().videosDao().getAllVideos()
        .map { CleanupVideos.duplicates(it) }
        .flowOn(Dispatchers.IO)

    fun resetSelectedSize() {
        duplicatevideosSelectedsizeinBytes.value = 0L
    }

    fun incrementDuplicateVideosSelectedCount() {
        _duplicatvideosSelectedcount.value++
    }

    fun decrementDuplicateVideosSelectedCount() {
        _duplicatvideosSelectedcount.value--
    }

    /**
     * Adds count in one step: 3 checked plus a group of 4 gives 7.
     */
    fun increaseSelectedCount(count: Int) {
        _duplicatvideosSelectedcount.value += count
    }

    fun resetDuplicateVideosSelectedCount() {
        _duplicatvideosSelectedcount.value = 0
    }

    /** Drops the rows of the deleted videos. */
    suspend fun deletedatafromdb(ids: List<Long>) {
        // Runs on the IO dispatcher and suspends the caller until deleteRows returns.
        withContext(Dispatchers.IO) {
            CleanupVideos.deleteRows(repository.getLocalRepo(), ids)
        }
    }
}
