/*
 * Lists the device's songs for the music search screen and deletes song files, reporting outcomes
 * through LiveData. getAudios wraps one MediaStore query in a flow that runs on the IO dispatcher.
 * deleteSong also works on that dispatcher. On Android 10 and later it turns a security refusal
 * into a consent prompt posted to permissionNeededForDelete, and it keeps the URI in urinew for a
 * retry.
 */
package com.caldarel.hdvideoplayer.ui.searchaudio

import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The music search screen: the device's songs and deleting one. Like FavoriteViewModel, the
 * component gives it no database, so the favourite and database calls of this screen
 * ([insertSong], [removeSong], [deleteSongFromDb]) change nothing stored.
 */
@HiltViewModel
class SearchAudioViewModel @Inject constructor() : ViewModel() {

    /**
     * Posted true after a successful delete and never reset in this class, so observers must clear
     * it.
     */
    private val _isForDelete = MutableLiveData<Boolean>()
    val isForDelete: LiveData<Boolean> = _isForDelete

    /**
     * May carry null, when the refusal offers no recoverable action.
     */
    private val _permissionNeededForDelete = MutableLiveData<IntentSender?>()
    val permissionNeededForDelete: LiveData<IntentSender?> = _permissionNeededForDelete

    /** The URI whose delete waits for the user's consent. */
    var urinew: Uri? = null

    /** Every song of the device, newest first, read once when collected. */
    fun getAudios(contentResolver: ContentResolver): Flow<List<Audio>> = flow {
        // Each collection runs a fresh query and emits a single list, then the flow completes.
        emit(ArrayList(MediaStoreReader.queryAudios(contentResolver).map { it.audio }))
    }.flowOn(Dispatchers.IO)

    fun insertSong(track: Audio): Job = viewModelScope.launch { }

    fun removeSong(track: Audio): Job = viewModelScope.launch { }

    fun deleteSongFromDb(track: Audio): Job = viewModelScope.launch { }

    /**
     * Deletes the song file at [uri]; true when it went. On Android 10+ a file the app didn't make
     * needs the user's consent, whose prompt is posted to [permissionNeededForDelete].
     */
    suspend fun deleteSong(uri: Uri, context: Context): Boolean = withContext(Dispatchers.IO) {
        try {
            val deleted = AppUtils.deleteAudioFile(context, uri)
            // A false result posts nothing and is simply returned.
            if (deleted) _isForDelete.postValue(true)
            deleted
        } catch (securityException: SecurityException) {
            // Before Android 10 the refusal just yields false, with urinew untouched and nothing
            // posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                urinew = uri
                // A SecurityException that is not recoverable leaves intentSender null, so null is
                // posted while urinew still holds the URI.
                val intentSender = (securityException as? RecoverableSecurityException)
                    ?.userAction?.actionIntent?.intentSender
                _permissionNeededForDelete.postValue(intentSender)
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
