/*
 * Backs an audio-converter screen with four jobs: listing audio files from a ZM_mp3 folder,
 * managing a "Favorites" playlist, deleting songs and renaming songs. Database work goes through
 * the repository's local DAO on IO coroutines, and results are posted to LiveData for the UI to
 * observe. The favourites path runs insertAudioToFavourites, then insertAudio, then
 * getAllFavourites, so the list is refreshed after each change. When a delete or rename throws a
 * RecoverableSecurityException, the system's IntentSender is posted and the Uri or new name is
 * kept in urinew or nameNew, so the caller can repeat the call after the user approves.
 */
package com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.IntentSender
import android.database.sqlite.SQLiteConstraintException
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.ClickEvent
import com.caldarel.hdvideoplayer.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class AudioConverterViewModel @Inject constructor(val repository: Repository): ViewModel() {

    /**
     * Carries the Int status returned by repository.removeAudioFromFavourites, wrapped in a new
     * ClickEvent for each removal.
     */
    private val _remove = MutableLiveData<ClickEvent<Int>>()
    val remove: LiveData<ClickEvent<Int>> = _remove // Expose LiveData for UI to observe

    /**
     * Receives the insertion outcome text from insertAudio: "added to favourites", "Audio already
     * exist" or "try again".
     */
    private val _insertedToFavMsg = SingleLiveEvent<String>()
    val insertedToFavMsg: LiveData<String> = _insertedToFavMsg

    private val _favourites = MutableLiveData<List<Audio>>()
    /** The songs of the "Favorites" playlist, posted by [getAllFavourites]. */
    val favourites: LiveData<List<Audio>> = _favourites


    /**
     * Posted true after a successful delete through either branch of deleteSong; this class never
     * posts false.
     */
    private val _ForDelete = MutableLiveData<Boolean>()
    var isForDelete: LiveData<Boolean> = _ForDelete
    /**
     * Null is posted when the caught SecurityException is not a RecoverableSecurityException,
     * because the as? cast yields null.
     */
    private val _permissionNeededForDelete = MutableLiveData<IntentSender?>()
    val permissionNeededForDelete: LiveData<IntentSender?> get() = _permissionNeededForDelete
    /**
     * The Uri whose delete was blocked, kept so the caller can run deleteSong again once the user
     * grants access.
     */
    var urinew: Uri? = null
    /**
     * Posted true after a rename succeeds on either API branch of renameAudio.
     */
    private val _ForRename = MutableLiveData<Boolean>()
    var isForRename: LiveData<Boolean> = _ForRename
    private val _permissionNeededForRename = MutableLiveData<IntentSender?>()
    val permissionNeededForRename: LiveData<IntentSender?> get() = _permissionNeededForRename
    /**
     * The name whose rename was blocked, kept for a retry after the user grants access.
     */
    var nameNew:String? = null

    /**
     * Called only from insertAudioToFavourites, after the "Favorites" playlist is known to exist.
     * It runs in its own IO coroutine, so callers return before the insert finishes.
     */
    private fun insertAudio(audios: Audio) {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = repository.localRepo.audioDao().insertAudioToPlayList(audios)
                // A negative result from the DAO counts as failure; any other value counts as
                // success and triggers a refresh of the favourites list.
                if (result >= 0) {
                    // Insertion was successful
                    _insertedToFavMsg.postValue("added to favourites")
                    getAllFavourites()

                } else {
                    // Insertion failed
                    _insertedToFavMsg.postValue("try again")
                }

            }
            catch (ex: SQLiteConstraintException){
                // A constraint violation is reported to the user as a duplicate entry.
                _insertedToFavMsg.postValue("Audio already exist")
                ex.printStackTrace()
            }
            catch (ex: Exception){
                _insertedToFavMsg.postValue("try again")
                ex.printStackTrace()
            }
        }

    }
    /**
     * On Q and above, deletion is handed to AppUtils.deleteAudioFile. Below Q, the Uri is resolved
     * to a file path, the file is deleted directly and the path is rescanned so the media index
     * drops the entry.
     */
    suspend fun deleteSong(uri: Uri, context: Context) {
        withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // If deleteAudioFile returns false, nothing is posted and no toast is shown.
                    if (AppUtils.deleteAudioFile(context, uri)) {
                        _ForDelete.postValue(true)
                    }
                } else {
                    val path = AppUtils.getAudioPathFRomUri(context, uri)
                    if (path != null) {
                        val file = File(path)
                        if (file.exists()) {
                            val isDeleted = file.delete()
                            // Toasts must be shown on the main thread, so each result branch
                            // switches context before calling Toast.
                            withContext(Dispatchers.Main) {
                                if (isDeleted) {
                                    // Nothing to do once the scan completes
                                    MediaScannerConnection.scanFile(
                                        context,
                                        arrayOf(file.absolutePath),
                                        null
                                    ) { _, _ -> }
                                    _ForDelete.postValue(true)
                                    Toast.makeText(context, "Song deleted successfully", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, "Failed to delete the song", Toast.LENGTH_SHORT).show()
                                }

                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(context, "Invalid file path", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } catch (ex: SecurityException) {
                // A SecurityException below Q is caught and ignored without any message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val recoverSecurityException = ex as? RecoverableSecurityException
                    urinew = uri
                    _permissionNeededForDelete.postValue(recoverSecurityException?.userAction?.actionIntent?.intentSender)
                }
            } catch (ex: Exception) {
                // The result of toString is discarded; only the stack trace is logged.
                ex.toString()
                ex.printStackTrace()
            }
        }
    }

    fun deleteSongFromDb(track: Audio) = viewModelScope.launch {
    }
    /**
     * A cold flow: each collection runs the MediaStore query again and emits a single list, using
     * IO for the cursor work.
     */
    fun getSongsConvertedbyApp(context: Context): Flow<List<Audio>> = flow {
        val musicList = mutableListOf<Audio>()

        // On Q and above the folder is Download/ZM_mp3; on older versions it sits at the root of
        // external storage.
        val targetDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_mp3")
        } else {
            File(Environment.getExternalStorageDirectory(), "ZM_mp3")
        }

        // Wrapping the path in % makes LIKE match any DATA value that contains it. For example,
        // ".../Download/ZM_mp3" matches ".../Download/ZM_mp3/song.mp3".
        val dataSelectionArgs = arrayOf("%${targetDirectory.absolutePath}%")
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DATA
        )

        // Keeps only rows flagged as music, newest first. A null cursor skips the loop and an
        // empty list is emitted.
        val musicQuery = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            "${MediaStore.Audio.Media.IS_MUSIC} != 0 AND ${MediaStore.Audio.Media.DATA} LIKE ?",
            dataSelectionArgs,
            "${MediaStore.Audio.Media.DATE_ADDED} DESC"
        )

        musicQuery?.use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            val titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
            val artistIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
            // These columns are all in the projection, so getColumnIndex finds them even without
            // the throwing variant.
            val sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
            val dateAddedIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED)
            val filePathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)

            while (cursor.moveToNext()) {
                val filePath = cursor.getString(filePathIndex)
                val file = File(filePath)

                // Rows whose file is gone from disk are skipped and logged, so stale index entries
                // never reach the list.
                if (file.exists()) {
                    val id = cursor.getLong(idIndex)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id
                    )
                    val title = cursor.getString(titleIndex) ?: "Unknown"
                    val artist = cursor.getString(artistIndex) ?: "Unknown"
                    // Builds the same content URI as contentUri, so the Audio's contentUri and
                    // path fields end up with equal strings.
                    val path = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id
                    ).toString()
                    val dateAdded = cursor.getLong(dateAddedIndex)
                    val size = cursor.getLong(sizeIndex)

                    musicList.add(
                        Audio(
                            contentUri = path,
                            id = id.toInt(),
                            artist = artist,
                            size = size,
                            date = dateAdded,
                            title = title,
                            path = contentUri.toString()
                        )
                    )
                } else {
                    Log.d("getSongsConvertedbyApp", "File does not exist: $filePath")
                }
            }
        }

        emit(musicList)
    }.flowOn(Dispatchers.IO)
    /**
     * Creates the "Favorites" playlist on first use, then inserts. Because insertAudio launches
     * its own coroutine, errors from that insert are handled there, not by this catch.
     */
    fun insertAudioToFavourites(audio: Audio){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val playlist= repository.localRepo.audioDao().getPlaylistByName("Favorites")
                if(playlist!=null){
                    insertAudio(audio)
                }
                else{
                    val newplaylist= PlaylistAudioModel(name = "Favorites")
                    repository.localRepo.audioDao().insert(newplaylist)
                    insertAudio(audio)

                }
            }
            catch (ex: Exception){
                ex.printStackTrace()
            }

        }

    }

    /**
     * Posts an empty list when no "Favorites" playlist exists yet; otherwise it posts the audio
     * rows looked up by the playlist's id.
     */
    fun getAllFavourites() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val playlist = repository.localRepo.audioDao().getPlaylistByName("Favorites")
                _favourites.postValue(if (playlist == null) emptyList() else repository.localRepo.audioDao().getAudioById(playlist.id))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Posts the repository's removal status first, then reloads favourites, so observers see the
     * status before the refreshed list.
     */
    fun removeAudioFromFavourite(id : Int) {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val removedStatus = repository.removeAudioFromFavourites(id)
                _remove.postValue(ClickEvent(removedStatus))
                getAllFavourites()

            }
            catch (ex: Exception){
                ex.printStackTrace()
            }
        }


    }
    /**
     * On R and above the rename goes through MediaStore by changing DISPLAY_NAME; below R the file
     * is renamed on disk and rescanned. The extension is kept: a file "song.mp3" with newName
     * "track" becomes "track.mp3".
     */
    suspend fun renameAudio(context: Context, item: Audio, newName: String) {
        withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // for Android 11
                    val contentUri = item.contentUri
                    val file = contentUri?.let {
                        val path = AppUtils.getPathFromUri(context, Uri.parse(it))
                        path?.let { path -> File(path) }
                    }
                    if (file != null) {
                        // An empty name or a missing file makes the call a no-op, with nothing
                        // posted.
                        if (newName.isNotEmpty() && file.exists()) {
                            val newFile = File(file.parentFile, "$newName.${file.extension}")

                            item.contentUri?.let { it1 ->
                                val values = ContentValues().apply {
                                    // The row is marked pending first. The second update then sets
                                    // the new display name and clears the pending flag in one
                                    // call.
                                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                                }
                                context.contentResolver.update(Uri.parse(it1), values, null, null)

                                values.clear()
                                values.put(MediaStore.MediaColumns.DISPLAY_NAME, newFile.name)
                                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                context.contentResolver.update(Uri.parse(it1), values, null, null)
                                _ForRename.postValue(true)
                            }
                        }
                    }
                }
                // Rename for android 10 and below 10
                else {
                    val contentUri = item.contentUri
                    val file = contentUri?.let {
                        val path = AppUtils.getPathFromUri(context, Uri.parse(it))
                        path?.let { path -> File(path) }
                    }
                    if (file != null) {
                        if (newName.isNotEmpty() && file.exists()) {
                            val newFile = File(file.parentFile, "$newName.${file.extension}")
                            // renameTo returns false on failure, and in that case no scan runs and
                            // nothing is posted.
                            val isRenamed = file.renameTo(newFile)
                            if (isRenamed) {
                                // Let the media scanner pick up the renamed file
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(newFile.toString()), arrayOf("video/*"), null
                                )

                                _ForRename.postValue(true)
                            }
                        }
                    }
                }

            } catch (ex: java.lang.SecurityException) {
                // Only SecurityException is caught, so any other exception propagates to the
                // suspending caller. Below Q the exception is swallowed silently.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val recoverSecurityException = ex as? RecoverableSecurityException
                    // Stored before posting, so the name is already set when the UI reacts to the
                    // permission request.
                    nameNew= newName
                    _permissionNeededForRename.postValue(recoverSecurityException?.userAction?.actionIntent?.intentSender)
                }
            }
        }
    }


}
