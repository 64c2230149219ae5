/*
 * Backs the cleanup overview with three one-shot reads. Each flow takes only the first emission of
 * its source, so later table changes do not reach the overview until it collects again. The
 * duplicate search and the size filter run their mapping on IO through flowOn, and the large-video
 * list uses the default threshold.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.viewmodel

import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext

/**
 * The cleanup overview: the three lists whose sizes it shows, each read once per collection (the
 * screen adds up what each list emits).
 */
@HiltViewModel
class CleanupViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /** Videos whose files hold the same bytes as another video's. */
    fun getDuplicateDate(): Flow<List<Video>> =
        repository.getLocalRepo().videosDao().getAllVideos()
            .take(1)
            .map { CleanupVideos.duplicates(it) }
            .flowOn(Dispatchers.IO)

    /** Videos above the size the large-videos screen starts with. */
    fun getLargerFilesFromDbStorage(): Flow<List<Video>?> =
        repository.getLocalRepo().videosDao().getAllVideos()
            .take(1)
            .map { CleanupVideos.largerThan(it, CleanupVideos.DEFAULT_LARGE_FILE_MB) }
            .flowOn(Dispatchers.IO)

    /** Videos the history marks as played to the end (past 90 percent). */
    suspend fun getEntitiesPlayedCompletely(): Flow<List<Video>> {
        // withContext covers only the building of the flow; collection still runs in the
        // collector's own context.
        return withContext(Dispatchers.IO) {
            repository.getVideosPlayedCompletely().take(1)
        }
    }
}
