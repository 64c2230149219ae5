/*
 * Fronts the repository for stream history. The list is the repository's LiveData, an insert
 * suspends in the caller's coroutine and returns its Long, and a delete is launched without
 * waiting.
 */
package com.caldarel.hdvideoplayer.ui.straming

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The network streams the user played: the history list, recording a played URL, removing one. */
@HiltViewModel
class VideoStreamViewModel @Inject constructor(
    val repository: Repository,
) : ViewModel() {

    /** Newest first. */
    val streamHistory: LiveData<List<VideoStreamHistory>> = repository.getStreamHistory()

    suspend fun insertStreamUrl(history: VideoStreamHistory): Long = repository.insertStreamUrl(history)

    /**
     * Runs in viewModelScope, so the delete is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun deleteStreamHistory(id: Long) {
        viewModelScope.launch { repository.deleteStreamHistory(id) }
    }
}
