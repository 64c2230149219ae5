/*
 * Base ViewModel for the song screens; a subclass supplies the Repository. Favourite actions are
 * launched in viewModelScope and report only through LiveData. deleteSong and renameAudio are
 * suspend functions that do their file work on Dispatchers.IO and return whether it worked. When
 * Android 10+ refuses with a SecurityException, they post the system prompt and keep urinew or
 * nameNew for the retry, and cancelRename drops a waiting rename.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.Context
import android.content.IntentSender
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.utils.renameFile
import com.caldarel.hdvideoplayer.utils.renameInMediaStore
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.ClickEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the song lists (songs, an album's, an artist's, a folder's) do with a song: favourites
 * (the "Favorites" music playlist), delete and rename. Results come back through LiveData: a
 * delete or rename that needs the user's consent (Android 10+) posts the system prompt's
 * IntentSender and keeps the URI ([urinew]) and name ([nameNew]) to retry with.
 */
abstract class AudioActionsViewModel(protected val repository: Repository) : ViewModel() {

    /**
     * A Kotlin property whose name starts with is gets a JVM getter of the same name,
     * isForDelete(), which would clash with the function below. The JvmName renames the getter to
     * isForDeleteLiveData.
     */
    @get:JvmName("isForDeleteLiveData")
    val isForDelete: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns the same object as the property, for callers that use the function form.
     */
    fun isForDelete(): MutableLiveData<Boolean> = isForDelete

    @get:JvmName("isForRenameLiveData")
    val isForRename: MutableLiveData<Boolean> = MutableLiveData()

    fun isForRename(): MutableLiveData<Boolean> = isForRename

    /**
     * Holds null when the SecurityException was not a RecoverableSecurityException.
     */
    private val _permissionNeededForDelete = MutableLiveData<IntentSender?>()
    val permissionNeededForDelete: LiveData<IntentSender?> = _permissionNeededForDelete

    private val _permissionNeededForRename = MutableLiveData<IntentSender?>()
    val permissionNeededForRename: LiveData<IntentSender?> = _permissionNeededForRename

    private val _insertedToFavMsg = MutableLiveData<String?>()
    val insertedToFavMsg: LiveData<String?> = _insertedToFavMsg

    private val _favourites = MutableLiveData<ClickEvent<List<Audio>>>()
    val favourites: LiveData<ClickEvent<List<Audio>>> = _favourites

    private val _remove = MutableLiveData<ClickEvent<Int>>()
    val remove: LiveData<ClickEvent<Int>> = _remove

    /** The URI whose delete waits for the user's consent. */
    var urinew: Uri? = null

    /** The name a rename waiting for the user's consent will give. */
    var nameNew: String? = null

    /** Every song of the device, newest first. */
    fun getAudios(contentResolver: ContentResolver): Flow<List<Audio>> = repository.getAudios(contentResolver)

    /** Posts the songs of the Favorites playlist to [favourites]. */
    fun getAllFavourites(): Job = viewModelScope.launch {
        // A missing Favorites playlist gives an empty list here; nothing is created.
        val dao = repository.localRepo.audioDao()
        val playlist = dao.getPlaylistByName(Repository.FAVORITES)
        val list = if (playlist == null) emptyList() else dao.getAudioById(playlist.id)
        _favourites.postValue(ClickEvent(list))
    }

    /** Adds [audio] to Favorites and posts the message the screen shows. */
    fun insertAudioToFavourites(audio: Audio): Job = viewModelScope.launch {
        // A constraint failure is read as the song already being in Favorites; other exceptions
        // are not caught here.
        try {
            repository.insertAudioToFavourites(audio)
            _insertedToFavMsg.postValue(ADDED_TO_FAVOURITES)
        } catch (e: SQLiteConstraintException) {
            _insertedToFavMsg.postValue(ALREADY_IN_FAVOURITES)
        }
    }

    /** Takes the song [id] out of Favorites; posts how many rows went to [remove]. */
    fun removeAudioFromFavourite(id: Int): Job = viewModelScope.launch {
        _remove.postValue(ClickEvent(repository.removeAudioFromFavourites(id)))
    }

    /** Drops a deleted song's rows from the playlists. */
    fun deleteSongFromDb(audio: Audio): Job = viewModelScope.launch {
        // Rows are matched by the song's title, not by an id.
        repository.localRepo.audioDao().deleteAudio(audio.title)
    }

    /**
     * Deletes the song file at [uri]. True when it went; on Android 10+ a file the app didn't make
     * needs the user's consent, whose prompt is posted to [permissionNeededForDelete].
     */
    suspend fun deleteSong(uri: Uri, context: Context?): Boolean {
        // Without a context, nothing is tried or posted.
        if (context == null) return false
        return withContext(Dispatchers.IO) {
            try {
                val deleted = AppUtils.deleteAudioFile(context, uri)
                // A false from deleteAudioFile posts nothing and returns false.
                if (deleted) isForDelete.postValue(true)
                deleted
            } catch (securityException: SecurityException) {
                // Below Android 10 the exception only yields false: no prompt is posted and urinew
                // stays as it was.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    urinew = uri
                    val intentSender = (securityException as? RecoverableSecurityException)
                        ?.userAction?.actionIntent?.intentSender
                    // Uses postValue because this runs on an IO thread.
                    _permissionNeededForDelete.postValue(intentSender)
                }
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Renames the song to [updatedName] (its title and file name, keeping the extension); true when
     * done. On Android 10+ a file the app didn't make needs the user's consent: the prompt is
     * posted to [permissionNeededForRename] and the name kept in [nameNew] for the retry.
     */
    suspend fun renameAudio(context: Context, audio: Audio, updatedName: String): Boolean {
        // Example: "  Song 2 " becomes "Song 2". A name made only of spaces returns false before
        // any file work.
        val name = updatedName.trim()
        if (name.isEmpty()) return false
        return withContext(Dispatchers.IO) {
            try {
                val uri = Uri.parse(audio.path)
                val renamed = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    renameInMediaStore(context, uri, name)
                } else {
                    // If the URI has no path part, the raw stored path is used.
                    renameFile(context, File(uri.path ?: audio.path), name)
                }
                if (renamed) {
                    // The Audio passed in is changed in place, so any list holding this object
                    // shows the new title.
                    audio.title = name
                    nameNew = null
                    isForRename.postValue(true)
                }
                renamed
            } catch (securityException: SecurityException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Unlike delete, the URI is not stored here; only the trimmed name waits for
                    // the retry.
                    nameNew = name
                    val intentSender = (securityException as? RecoverableSecurityException)
                        ?.userAction?.actionIntent?.intentSender
                    _permissionNeededForRename.postValue(intentSender)
                }
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /** The rename dialog was cancelled: nothing waits any more. */
    fun cancelRename() {
        nameNew = null
        // This uses setValue, not postValue, so it must be called on the main thread.
        isForRename.value = false
    }

    companion object {
        /**
         * The exact texts posted to insertedToFavMsg.
         */
        const val ADDED_TO_FAVOURITES = "Added to favourites"
        const val ALREADY_IN_FAVOURITES = "Already in favourites"
    }
}
