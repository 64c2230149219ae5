/*
 * Keeps the songs of the Favorites playlist for the UI and deletes audio files from the device.
 * Each change to Favorites goes through the repository, then rereads the playlist and posts it to
 * favourites. deleteSong removes a file in a way that depends on the SDK level. When Q and later
 * need the user's consent, it stores the uri and posts an IntentSender for the UI to launch.
 */
package com.caldarel.hdvideoplayer.ui.favorite

import android.app.RecoverableSecurityException
import android.content.Context
import android.content.IntentSender
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FavoriteViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {


    /**
     * Set to true only by the media scan callback after a pre-Q file deletion; isForDelete exposes
     * it.
     */
    private val _ForDelete: MutableLiveData<Boolean> = MutableLiveData()
    var isForDelete: LiveData<Boolean> = _ForDelete

    private val _itemAddedOrRemoved: MutableLiveData<Boolean> = MutableLiveData()
    val itemAddedOrRemoved: LiveData<Boolean> = _itemAddedOrRemoved

    /**
     * Can receive null when a SecurityException on Q and later is not a
     * RecoverableSecurityException.
     */
    private val _permissionNeededForDelete = MutableLiveData<IntentSender?>()
    val permissionNeededForDelete: LiveData<IntentSender?> = _permissionNeededForDelete

    private val _favourites: MutableLiveData<List<Audio>> = MutableLiveData()
    val favourites: LiveData<List<Audio>> = _favourites

    /**
     * Written only by deleteSong, with the uri whose deletion raised a SecurityException on Q and
     * later.
     */
    var urinew: Uri? = null

    /** Posts the songs of the music Favorites playlist to [favourites]. */
    fun getFavourites(): Job = viewModelScope.launch { _favourites.postValue(favouriteSongs()) }

    /**
     * Looks up the playlist named Repository.FAVORITES, then loads audio by that playlist's id;
     * with no such playlist it returns an empty list, so favourites is never posted null from
     * here.
     */
    private suspend fun favouriteSongs(): List<Audio> {
        val dao = repository.localRepo.audioDao()
        return dao.getPlaylistByName(Repository.FAVORITES)?.let { dao.getAudioById(it.id) } ?: emptyList()
    }

    /** Takes [track] out of Favorites only; the other playlists keep it; posts the new [favourites]. */
    fun removeSong(track: Audio): Job {
        return viewModelScope.launch {
            repository.removeAudioFromFavourites(track.id)
            _favourites.postValue(favouriteSongs())
        }

    }

    /** Adds [track] to Favorites, or takes it out when it is there; posts the new [favourites]. */
    fun addOrRemoveFromDb(track: Audio): Job {
        return viewModelScope.launch {
            // Membership is checked by id against a fresh read from the database, so calling this
            // twice for the same track restores the starting state.
            if (favouriteSongs().none { it.id == track.id }) repository.insertAudioToFavourites(track)
            else repository.removeAudioFromFavourites(track.id)
            // Rereads after the write so observers get the stored list rather than a locally
            // patched one.
            _favourites.postValue(favouriteSongs())
        }
    }

    fun deleteSongFromDb(track: Audio): Job {
        return viewModelScope.launch {

        }
    }

    suspend fun deleteSong(uri: Uri, context: Context): Boolean {
        var isSucessful = false
        // The whole deletion runs on the IO dispatcher; the flag set inside is returned once
        // withContext completes.
        withContext(Dispatchers.IO) {
            try {
                // If deleteAudioFile throws a SecurityException, the next line is skipped and the
                // result stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppUtils.deleteAudioFile(context, uri)
                    isSucessful = true
                } else {
                    try {
                        // A null path or a file that does not exist leads to the else branch,
                        // which returns false.
                        val path = AppUtils.getPathFromUri(context, uri)
                        val file = path?.let { File(it) }
                        if (file != null && file.exists()) {

                            if (file.delete()) {
                                // Scanning the parent folder updates the media store; _ForDelete
                                // is posted from the scan callback, which may run after deleteSong
                                // has returned.
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(file.parent),
                                    null
                                ) { _, _ ->
                                    _ForDelete.postValue(true)
                                }
                            }
                            isSucessful = true
                            Toast.makeText(context, "song is deleted", Toast.LENGTH_SHORT).show()
                        } else {
                            isSucessful = false
                            Log.d("delete", "not deleted")
                        }
                    } catch (e: Exception) {
                        // This catch swallows any pre-Q exception, SecurityException included, so
                        // the outer handler only sees failures from the Q and later branch.
                        e.printStackTrace()
                    }
                }
            } catch (securityException: SecurityException) {
                // On Q+ the user has to grant deletion through the intent sender of the exception
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val recoverableSecurityException = securityException as? RecoverableSecurityException
                    urinew = uri
                    val intentSender = recoverableSecurityException?.userAction
                        ?.actionIntent?.intentSender
                    _permissionNeededForDelete.postValue(intentSender)
                }
            }
        }

        return isSucessful
    }



}
