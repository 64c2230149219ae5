/*
 * Turns the list screens' delete, rename, favourite and history requests into repository and file
 * work on the IO dispatcher, and reports back only through LiveData that the screen observes.
 * Delete and rename follow two steps. The first attempt either succeeds, or on Android 10+ catches
 * a SecurityException, stores what a retry needs and posts the consent IntentSender; the screen
 * launches it and on success calls the same method again with the stored values. Favourites span
 * two tables: the Favorites playlist's rows and the favourites table are both written on add and
 * both trimmed on removal.
 */
package com.caldarel.hdvideoplayer.ui.videos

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
import com.caldarel.hdvideoplayer.data.local.Entities
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteEntities
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.ClickEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the video lists (all videos, a folder's videos, search, the pickers) do with a video:
 * delete and rename the file (MediaStore row and file), favourites (the "Favorites" video
 * playlist), the history rows, and the sort orders of [VideoSorting].
 *
 * A delete or rename that needs the user's consent (Android 10+, a file the app didn't make)
 * posts the system prompt's IntentSender and keeps the uri ([urinew]) and name ([nameNew]) for the
 * retry. A done delete posts true to [isForDelete], a done rename true to [isForRename].
 */
abstract class VideoActionsViewModel(protected val repository: Repository) : ViewModel() {

    /**
     * Posted as true from the IO thread after a delete. The observing screen sets it back to
     * false, so the next true is seen again.
     */
    val isForDelete: MutableLiveData<Boolean> = MutableLiveData()

    val isForRename: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Null when the caught SecurityException was not a RecoverableSecurityException, so the
     * observer then launches nothing.
     */
    private val _permissionNeededForDelete = MutableLiveData<IntentSender?>()
    val permissionNeededForDelete: LiveData<IntentSender?> = _permissionNeededForDelete

    private val _permissionNeededForRename = MutableLiveData<IntentSender?>()
    val permissionNeededForRename: LiveData<IntentSender?> = _permissionNeededForRename

    private val _insertedToFavMsg = MutableLiveData<String?>()
    val insertedToFavMsg: LiveData<String?> = _insertedToFavMsg

    private val _favourites = MutableLiveData<ClickEvent<List<VideoEntityPlayList>>>()
    val favourites: LiveData<ClickEvent<List<VideoEntityPlayList>>> = _favourites

    private val _remove = MutableLiveData<ClickEvent<Int>>()
    val remove: LiveData<ClickEvent<Int>> = _remove

    /** The uri whose delete waits for the user's consent. */
    var urinew: Uri? = null

    /** The video and name a rename waiting for the user's consent will give. */
    var renameItem: Video? = null
    var nameNew: String? = null

    /**
     * The JVM name keeps this function from clashing with the getUrinew() getter that the urinew
     * property already generates.
     */
    @JvmName("urinewValue")
    fun getUrinew(): Uri? = urinew

    /** [list] in the order of [sortType] (see [VideoSorting]). */
    fun sortVideosList(sortType: Int, list: List<Video>): ArrayList<Video> =
        VideoSorting.sortVideos(sortType, list)

    // Deleting -------------------------------------------------------------------------------

    /**
     * Deletes the video at [uri] (its MediaStore row and file). True when it went; the file's
     * history and playlist rows are the caller's to drop.
     */
    suspend fun performDeleteImage(uri: Uri, context: Context?): Boolean {
        // A null context returns false at once and posts nothing, so no prompt is shown.
        if (context == null) return false
        return withContext(Dispatchers.IO) {
            try {
                // A false result, meaning nothing was removed, is returned as it is without
                // posting to isForDelete.
                val deleted = AppUtils.deleteVideoFile(context, uri)
                if (deleted) {
                    // Clearing the kept uri makes getUrinew() return null after a finished delete.
                    urinew = null
                    isForDelete.postValue(true)
                }
                deleted
            } catch (securityException: SecurityException) {
                // Before Android 10 the exception ends in false with no prompt. From 10 on, the
                // uri is kept first so the retry after consent can find it; a plain
                // SecurityException posts null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    urinew = uri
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

    /**
     * The retry after consent runs the same path, so a second refusal posts another prompt.
     */
    suspend fun deleteVideoPermanently(uri: Uri, context: Context?): Boolean =
        performDeleteImage(uri, context)

    /** Drops the watch history rows of a deleted video. */
    fun deleteSongFromDb(entities: Entities): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteSongFromDb(entities)
    }

    /** Drops the watch history rows of [video] (found by its title). */
    fun deleteSong(video: Video): Job = viewModelScope.launch(Dispatchers.IO) {
        // A video with a null title drops nothing.
        video.title?.let { repository.deleteSongByName(it) }
    }

    /** Drops a deleted video's rows from the playlists. */
    fun deleteVideoFromPlaylist(title: String): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.localRepo.playlistDao().deleteVideo(title)
    }

    // Renaming -------------------------------------------------------------------------------

    /**
     * Renames [item] to [newName] (its title and file name, keeping the extension); true when
     * done, and then [item] carries the new title.
     */
    suspend fun renameVideo(context: Context?, item: Video, newName: String): Boolean {
        // Trimming comes first, so "  clip  " renames to "clip", and a blank name returns false
        // without any prompt.
        val name = newName.trim()
        if (context == null || name.isEmpty()) return false
        return withContext(Dispatchers.IO) {
            try {
                val uri = item.contentUri?.let { Uri.parse(it) }
                val renamed = when {
                    uri != null && uri.scheme == ContentResolver.SCHEME_CONTENT ->
                        renameInMediaStore(context, uri, name)
                    item.orignalpath.isNotEmpty() -> renameFile(context, File(item.orignalpath), name)
                    uri?.path != null -> renameFile(context, File(uri.path!!), name)
                    else -> false
                }
                if (renamed) {
                    // The passed Video is changed in place and the stored row found by id is
                    // updated before isForRename is posted, so the screen hears of the rename only
                    // after the database has it.
                    item.title = name
                    // A finished rename leaves no pending consent state for a later
                    // onActivityResult to pick up.
                    renameItem = null
                    nameNew = null
                    repository.localRepo.videosDao().getVideoById(item.id)?.let { row ->
                        row.title = name
                        repository.localRepo.videosDao().updateVideo(row)
                    }
                    isForRename.postValue(true)
                }
                renamed
            } catch (securityException: SecurityException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Both the item and the trimmed name are stored before posting, since the
                    // retry after consent reads them back.
                    renameItem = item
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

    // Favourites -----------------------------------------------------------------------------

    /** Adds [video] to the Favorites video playlist and posts the message the screen shows. */
    fun insertVideoToFavourites(video: VideoEntityPlayList): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val dao = repository.localRepo.playlistDao()
            // Finds the Favorites playlist, or creates it and uses what insert returns as its id.
            val playlistId = dao.getPlaylistByName(Repository.FAVORITES)?.id
                ?: dao.insert(PlaylistModel(name = Repository.FAVORITES))
            // The copy gets autoid 0 and the Favorites id as playlist_id, so it is filed under
            // Favorites rather than under the passed row's playlist.
            dao.insertVideoToPlayList(video.copy(autoid = 0, playlist_id = playlistId))
            // The favourites screen lists the favourites table: the video goes there too.
            val now = System.currentTimeMillis()
            repository.localRepo.favoriteDao().insertFavoriteEntities(
                FavoriteEntities(name = video.title, url = video.contentUri, timeStump = now, updatedTimeStump = now))
            _insertedToFavMsg.postValue(ADDED_TO_FAVOURITES)
        } catch (e: SQLiteConstraintException) {
            // Any constraint clash on either insert is reported with ALREADY_IN_FAVOURITES instead
            // of the added message.
            _insertedToFavMsg.postValue(ALREADY_IN_FAVOURITES)
        }
    }

    /**
     * Takes the video [id] (its MediaStore id) out of the Favorites playlist, other playlists
     * keeping it, and out of the favourites table; posts how many playlist rows went.
     */
    fun removeVideoFromFavourite(id: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        val dao = repository.localRepo.playlistDao()
        // With no Favorites playlist, 0 is used as the playlist id for both the lookup and the
        // removal.
        val playlistId = dao.getPlaylistByName(Repository.FAVORITES)?.id ?: 0L
        // The favourites table row is found by the content uri of the video's Favorites entry, so
        // this lookup must run before that entry is removed below.
        dao.getAllVideosByPlaylistId(playlistId).firstOrNull { it.id == id }?.contentUri
            ?.let { repository.localRepo.favoriteDao().deleteByPath(it) }
        // Every post is a new ClickEvent, and VideosFragment re-reads the favourites on each one.
        _remove.postValue(ClickEvent(dao.removeVideoFromFavourite(id, playlistId)))
    }

    /** Posts the videos of the Favorites playlist to [favourites]. */
    fun getAllFavourites(): Job = viewModelScope.launch(Dispatchers.IO) {
        val dao = repository.localRepo.playlistDao()
        val playlist = dao.getPlaylistByName(Repository.FAVORITES)
        // With no Favorites playlist yet, an empty list is still posted, so observers clear what
        // they held.
        val list = if (playlist == null) emptyList() else dao.getAllVideosByPlaylistId(playlist.id)
        _favourites.postValue(ClickEvent(list))
    }

    // Watch state ----------------------------------------------------------------------------

    /** Saves [video]'s row with its playback state (recent, timestamps) as the video carries it. */
    fun updateUserData(video: Video): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.localRepo.dao().insertVideo(video)
    }

    companion object {
        /**
         * insertedToFavMsg only ever carries one of these two texts.
         */
        const val ADDED_TO_FAVOURITES = "Added to Favourites"
        const val ALREADY_IN_FAVOURITES = "Video already exist"
    }
}
