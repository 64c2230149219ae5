/*
 * Exposes the vault's video and audio rows from PrivateFolderDAO as StateFlows with matching empty
 * flags, and passes inserts, deletes, copies and restores to the DAO and VaultFileManager on the
 * IO dispatcher. The init block starts one long-running collector per media type, and each
 * emission replaces that list and recomputes its empty flag. The write methods never set the flows
 * themselves, so the UI sees a change only when a DAO flow emits again. Every operation runs in
 * viewModelScope and is cancelled when the ViewModel is cleared.
 */
package com.caldarel.hdvideoplayer.ui.app_vault

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.data.local.AudioEntity
import com.caldarel.hdvideoplayer.data.local.PrivateFolderDAO
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import com.caldarel.hdvideoplayer.utils.VaultFileManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AppVaultViewModel @Inject constructor(
    private val vaultFileManager: VaultFileManager,
    private val database: PrivateFolderDAO
) : ViewModel() {
    private val _videos = MutableStateFlow<List<VideoEntity>>(emptyList())
    val videos: StateFlow<List<VideoEntity>> = _videos.asStateFlow()

    private val _audioFiles = MutableStateFlow<List<AudioEntity>>(emptyList())
    val audioFiles: StateFlow<List<AudioEntity>> = _audioFiles.asStateFlow()

    /**
     * Starts as true, so until the first emission arrives the UI treats videos as empty even if
     * rows exist.
     */
    private val _isVideosEmpty = MutableStateFlow(true)
    val isVideosEmpty: StateFlow<Boolean> = _isVideosEmpty.asStateFlow()

    private val _isAudiFilesEmpty = MutableStateFlow(true)
    val isAudiFilesEmpty: StateFlow<Boolean> = _isAudiFilesEmpty.asStateFlow()

    // Loading starts only after the state flows above are initialized
    init {
        loadVideos()
        loadAudios()
    }

    private fun loadAudios() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // collect suspends for as long as the flow stays open, which is why audio and
                // video each get their own coroutine; one coroutine would never reach the second
                // query. If the flow throws, collection stops and the list keeps its last value.
                database.getAllAudioFiles().collect { list ->
                    _audioFiles.value = list
                    updateAudioEmptyState(list)
                }
            } catch (e: Exception) {
                // Handle DB exceptions
                e.printStackTrace()
            }
        }
    }

    private fun loadVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                database.getAllVideos().collect { list ->
                    _videos.value = list
                    updateVideosEmptyState(list)
                }
            } catch (e: Exception) {
                // Handle DB exceptions
                e.printStackTrace()
            }
        }
    }

    /**
     * Stays in step with _audioFiles because the same collector calls it right after each list
     * assignment.
     */
    private fun updateAudioEmptyState(audioList: List<AudioEntity>) {
        _isAudiFilesEmpty.value = audioList.isEmpty()
    }

    private fun updateVideosEmptyState(videoList: List<VideoEntity>) {
        _isVideosEmpty.value = videoList.isEmpty()
    }

    /**
     * There is no try/catch here, unlike the loaders, so a DAO failure goes to the coroutine's
     * default exception handling.
     */
    fun deleteAudioFilePermanently(entity: AudioEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            database.deleteAudioRow(entity)
        }
    }

    fun deleteVideoPermanently(entity: VideoEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            database.deleteRow(entity)
        }
    }

    fun insertAudioDataIntoDB(audioEntity: AudioEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            database.insertAudio(audioEntity)
        }
    }

    fun insertVideoDataIntoDB(videoData: VideoEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            database.insertVideo(videoData)
        }
    }

    /**
     * Launches and returns at once, and the outcome arrives only through callback, which
     * VaultFileManager receives unchanged.
     */
    fun moveAudioFile(
        path: Uri,
        sourceUri: Uri,
        destinationFile: File,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            vaultFileManager.copyAudioFile(path, sourceUri, destinationFile, callback)
        }
    }

    /**
     * Copies sourceUri into destinationFile through VaultFileManager.copyFile and reports success
     * or failure through callback.
     */
    fun moveFile(
        path: Uri,
        sourceUri: Uri,
        destinationFile: File,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            vaultFileManager.copyFile(sourceUri, destinationFile, callback)
        }
    }

    fun restoreAudioFile(
        entity: AudioEntity,
        sourceUri: Uri,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            vaultFileManager.restoreAudioFile(entity, sourceUri, callback)
        }
    }

    /**
     * Hands the entity and sourceUri to VaultFileManager.restoreFile, which reports the result
     * through callback.
     */
    fun restoreVideo(entity: VideoEntity, sourceUri: Uri, callback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            vaultFileManager.restoreFile(entity, sourceUri, callback)
        }
    }

}
