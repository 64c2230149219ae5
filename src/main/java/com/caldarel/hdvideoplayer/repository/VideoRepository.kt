/*
 * VideoRepository connects the Room database's playlist, folder and video DAOs with the device
 * MediaStore. The fire-and-forget write methods each launch on a new IO coroutine and report
 * outcomes through LiveData fields the UI observes: status messages, favourite lists and
 * removed-row counts. getAllVideos reads MediaStore newest-first and emits one list through a Flow
 * on IO. The folder methods are suspend functions, so callers run them inside their own coroutine.
 * Adding to favourites first makes sure a playlist named "Favorites" exists, then hands the video
 * to insertVideo.
 */
package com.caldarel.hdvideoplayer.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.ClickEvent
import com.caldarel.hdvideoplayer.utils.SingleLiveEvent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Singleton
class VideoRepository (val local: AppDatabase, val repository: Repository) {

    val localRepo = local

    /**
     * Status text for favourite insertion, posted only by insertVideo.
     */
    private val _insertedToFavMsg =  SingleLiveEvent<String>()
    val insertedToFavMsg: LiveData<String> get() = _insertedToFavMsg

    /**
     * Receives a new ClickEvent-wrapped list each time the playlist DAO flow emits inside
     * getAllFavourites.
     */
    private val _favourites = MutableLiveData<ClickEvent<List<VideoEntityPlayList>>>()
    var favourites: LiveData<ClickEvent<List<VideoEntityPlayList>>> = _favourites


    private val _remove = MutableLiveData<ClickEvent<Int>>()
    val remove: LiveData<ClickEvent<Int>> get() = _remove


    /**
     * A non-negative row id counts as success. A SQLiteConstraintException is reported as the
     * video already existing. A negative id or any other exception posts "try again". postValue is
     * used because this runs on an IO thread.
     */
    fun insertVideo(video: VideoEntityPlayList) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val id = repository.localRepo.playlistDao().insertVideoToPlayList(video)
                 if (id >= 0) {
                    _insertedToFavMsg.postValue("Added to Favourites")
                } else {
                    _insertedToFavMsg.postValue("try again")
                }
            } catch (e: SQLiteConstraintException) {
                _insertedToFavMsg.postValue("Video already exist")
                e.printStackTrace()
            } catch (e: Exception) {
                _insertedToFavMsg.postValue("try again")
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes playlist rows matching the title on IO. Nothing is posted back, so observers get no
     * confirmation.
     */
    fun deleteVideoFromDB(title: String) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                repository.localRepo.playlistDao().deleteVideo(title)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs in two steps: find or create the "Favorites" playlist, then call insertVideo.
     * insertVideo launches its own coroutine, so the status message is posted independently of
     * this coroutine finishing.
     */
    fun insertVideoToFavourites(video: VideoEntityPlayList) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var playlist = repository.localRepo.playlistDao().getPlaylistByName("Favorites")
                if (playlist == null) {
                    playlist = PlaylistModel(
                        name = "Favorites",
                    )
                    repository.localRepo.playlistDao().insert(playlist)
                }
                // Add video to favorites
                insertVideo(video)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * collect suspends for as long as the DAO flow stays open, so this coroutine keeps posting
     * updated lists until the flow completes or fails.
     */
    fun getAllFavourites() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The lookup always uses the fixed id 1.
                val videoId: Long = 1
                val videoPlayListDao = repository.localRepo.playlistDao()
                videoPlayListDao.getVideoById(videoId).collect {
                    _favourites.postValue(ClickEvent(it))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }




    suspend fun isObjectExists(userId: String): Boolean {
        return repository.isObjectExists(userId)
    }

    /**
     * Posts the number of rows the delete affected, for example 1 when the entry was removed and 0
     * when no row matched the id.
     */
    fun removeVideoFromFavourite(id: Long) {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val rowsAffected = repository.removeVideoFromFavourites(id)
                _remove.postValue(ClickEvent(rowsAffected))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Emits at most once. If the query returns a null cursor, the flow completes without emitting,
     * and collectors receive nothing rather than an empty list.
     */
    fun getAllVideos(
        context: Context,
    ): Flow<List<Video>> = flow {
        // The scan request has no callback, so it runs asynchronously and the query below does not
        // wait for its results.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(Environment.getExternalStorageDirectory().toString()),
            null,
            null
        )

        val videoList = mutableListOf<Video>()
        val collection =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.BUCKET_ID,
        )
        // DATE_ADDED DESC puts the most recently added videos first in the emitted list.
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

        val cursor: Cursor? = context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            sortOrder
        )
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val titleColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
            val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            // These columns use getColumnIndex, which returns -1 instead of throwing when a column
            // is absent.
            val sizeColumn = it.getColumnIndex(MediaStore.Video.Media.SIZE)
            val dateAddedColumn = it.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
            val bucketIdColumn = it.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)

            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val title = it.getString(titleColumn)
                val duration = it.getLong(durationColumn)
                // Builds the playable content URI by appending the row id. For example, id 42
                // becomes the external video collection URI ending in /42.
                val data = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                // The MediaStore bucket id serves as the folder id string. The folder methods
                // below compare against folder.id.toString().
                val folderid = it.getString(bucketIdColumn)
                val video = Video(
                    id = id,
                    title = title,
                    contentUri = data.toString(),
                    duration = AppUtils.getDurationString(duration),
                    date = AppUtils.convertLongToDate(
                        it.getLong(
                            dateAddedColumn
                        )
                    ),
                    folderid = folderid,
                    size = AppUtils.formatFileSize(it.getLong(sizeColumn)),

                )
                videoList.add(video)
            }
            // Emitting inside use means the list is complete before the cursor is closed.
            emit(videoList)
        }

    }.flowOn(Dispatchers.IO)
    /**
     * Returns early for an unknown folder. The hasNew flag is only ever cleared here, when the
     * count of new videos reaches zero, and is never set to true.
     */
    suspend fun updateFolder(folderId: Long){
          val folder = local.folderdao().getFolderById(folderId)
        if(folder == null){
            return
        }
     val newVideos =   local.folderdao().countNewVideosInFolder(folderId.toString())
        if(newVideos==0){
            local.folderdao().setFolderHasNewToFalse(folderId)


        }

    }
    /**
     * Recounts each folder's videos and collects only the folders whose stored count differs. For
     * example, a folder stored with 5 that now has 3 is added with videoCount 3.
     */
    suspend fun updateFolderCountsAfterDeletion() {
        val folders = local.folderdao().getallFoldersSync()
        val updatedFolders = mutableListOf<VideoFolder>()

        for (folder in folders) {
            val videoCount = local.videosDao().getVideoCountByFolderId(folder.id.toString())
            if (folder.videoCount != videoCount) {
                folder.videoCount = videoCount
                updatedFolders.add(folder)
            }
        }

        // Writes all changed folders in one batch and skips the DAO call when nothing changed.
        if (updatedFolders.isNotEmpty()) {
            local.folderdao().updateFolders(updatedFolders)
        }
    }

}
