/*
 * Reads the device's videos from MediaStore and manages a "Favorites" playlist through the
 * injected Repository's database. getAllVideos queries the content resolver on the IO dispatcher
 * and maps each row into a Video with formatted duration, date and size. The write methods each
 * start a fire-and-forget coroutine on a new IO scope and report results through LiveData fields:
 * status text in insertedToFavMsg, favourites lists in favourites, and removal results in remove.
 * getAllFavourites keeps a single live collector by cancelling the job stored in favouritesJob
 * before it starts another.
 */
package com.caldarel.hdvideoplayer.repository

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.ClickEvent
import com.caldarel.hdvideoplayer.utils.SingleLiveEvent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Singleton
class AllVideoRepository(
    val local: AppDatabase,
    val repository: Repository
) {
    val localRepo = local
    /**
     * Within this class it is only ever posted false, once getAllVideos has emitted its list.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Carries the status text produced by insertVideo for each add-to-favourites attempt.
     */
    private val _insertedToFavMsg = SingleLiveEvent<String>()
    val insertedToFavMsg: LiveData<String> = _insertedToFavMsg
    private val _favourites = MutableLiveData<ClickEvent<List<VideoEntityPlayList>?>>()
    var favourites: LiveData<ClickEvent<List<VideoEntityPlayList>?>> = _favourites
    private val _remove = MutableLiveData<ClickEvent<Int>>()
    val remove: LiveData<ClickEvent<Int>> = _remove
    /**
     * Holds the running favourites collector so that the next getAllFavourites call can cancel it
     * before starting a new one.
     */
    private var favouritesJob: Job? = null


    /**
     * The flow emits one complete list per collection, and the query runs on IO because of flowOn.
     * scanFile is asynchronous and is started here without a callback, so the query below may run
     * before the scan finishes.
     */
    @SuppressLint("InlinedApi")
    fun getAllVideos(context: Context): Flow<List<Video>> = flow {
        // Scan external storage to ensure MediaStore is up-to-date
        MediaScannerConnection.scanFile(
            context, arrayOf(Environment.getExternalStorageDirectory().toString()), null, null
        )

        // Only these columns are read, and the rows are sorted newest first by DATE_ADDED.
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.BUCKET_ID
        )

        val videoList = mutableListOf<Video>()

        // Querying MediaStore for all videos
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            "${MediaStore.Video.Media.DATE_ADDED} DESC"
        )

        // A null cursor skips this block, so nothing is emitted and isLoading is not posted. use
        // closes the cursor even if a read throws.
        cursor?.use { c ->
            val idColumn = c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val titleColumn = c.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
            val durationColumn = c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            // The first three columns use getColumnIndexOrThrow, which throws if a column is
            // absent; these three use getColumnIndex, which returns -1 instead.
            val sizeColumn = c.getColumnIndex(MediaStore.Video.Media.SIZE)
            val dateAddedColumn = c.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
            val bucketIdColumn = c.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)

            while (c.moveToNext()) {
                val id = c.getLong(idColumn)
                val name = c.getString(titleColumn)
                val duration = c.getLong(durationColumn)
                // The row id is appended to the collection URI, for example id 42 gives
                // EXTERNAL_CONTENT_URI followed by /42. Its string form is stored as contentUri
                // rather than a file path.
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                )
                val bucketID = c.getString(bucketIdColumn)

                val path = contentUri.toString()
                val durationString = AppUtils.getDurationString(duration)
                val dateAdded = AppUtils.convertLongToDate(c.getLong(dateAddedColumn))
                val formattedSize = AppUtils.formatFileSize(c.getLong(sizeColumn))

                val video = Video(
                    id = id,
                    contentUri = path,
                    title = name,
                    duration = durationString,
                    folderid = bucketID,
                    date = dateAdded,
                    size = formattedSize
                )
                videoList.add(video)
            }

            // This is emitted only after every row has been read, and an empty cursor emits an
            // empty list.
            emit(videoList)
            isLoading.postValue(false)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Runs in its own coroutine, so callers don't wait for it. A returned id of zero or more
     * counts as success, and a negative id as failure.
     */
    private  fun insertVideo(video: VideoEntityPlayList)  {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val insertedId = repository.localRepo.playlistDao().insertVideoToPlayList(video)
                if (insertedId >= 0) {
                    // Video successfully inserted
                    _insertedToFavMsg.postValue("Added to Favourites")
                } else {
                    // Insertion failed
                    _insertedToFavMsg.postValue("try again")
                }
            } catch (e: SQLiteConstraintException) {
                // Handle constraint violation if the video already exists
                _insertedToFavMsg.postValue("Video already exist")
                // A constraint violation is reported as a duplicate, and any other exception as
                // "try again".
                e.printStackTrace()
            } catch (e: Exception) {
                // Handle other exceptions
                _insertedToFavMsg.postValue("try again")
                e.printStackTrace()
            }
        }
    }

    /**
     * Matches by title. A null title becomes the string "null" through toString. The returned Job
     * lets the caller join or cancel the delete.
     */
    fun deleteSongFromDb(track: Video): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val name = track.title.toString()
            val isObjectExists = repository.isObjectExists(name)
            if (isObjectExists) {
                repository.localRepo.dao().deleteSongByName(name)
            } else {
                Log.e("databases", "song dont exist in db")

            }
        }
    }

    /**
     * The delete runs in the background, so this method returns before the row is removed.
     */
    fun deleteVideoFromPlaylist(title: String) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
            repository.localRepo.playlistDao().deleteVideo(title)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Creates the "Favorites" playlist by name if it is missing, then inserts the video.
     * insertVideo starts a separate coroutine, so that insert isn't awaited here.
     */
    fun insertVideoToFavourites(video: VideoEntityPlayList) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val playlist =
                    repository.localRepo.playlistDao().getPlaylistByName("Favorites")
                if (playlist != null) {
                    insertVideo(video)
                } else {
                    val playlist = PlaylistModel(name = "Favorites")
                    repository.localRepo.playlistDao().insert(playlist)
                    insertVideo(video)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun getAllFavourites() {
        favouritesJob?.cancel()
        favouritesJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // This collects for as long as the flow keeps emitting. Each emission is posted
                // wrapped in a new ClickEvent, and each call replaces the previous collector.
                repository.localRepo.playlistDao().getVideoById(1).collect { response ->
                    _favourites.postValue(ClickEvent(response))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Posts whatever removeVideoFromFavourites returns, wrapped in a new ClickEvent, so observers
     * handle each result once.
     */
    fun removeVideoFromFavourite(id: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val removeSong = repository.removeVideoFromFavourites(id)
                _remove.postValue(ClickEvent(removeSong))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
