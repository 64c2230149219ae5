/*
 * ViewModel for a cleanup screen that lists completely played videos, counts the ones the user
 * selects and sums their size in bytes, then removes their database rows and deletes their files.
 * Counts and byte totals are exposed as StateFlows, and deletion outcomes as LiveData. If file
 * deletion throws a SecurityException on Q or later, the URIs are kept in uriList and
 * permissionNeededForDelete is posted. sizeToBytes and formatSize convert between size text and
 * byte counts in steps of 1024.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class WatchedvideosViewmodel @Inject constructor(private val repository: Repository): ViewModel() {

    /**
     * Backing value for watchedvideosSelectedcount; only the increment, decrement and reset
     * methods below change it.
     */
    private val _watchedvideosSelectedcount = MutableStateFlow(0)
    val watchedvideosSelectedcount: StateFlow<Int> = _watchedvideosSelectedcount.asStateFlow()
    /**
     * Running byte total of the current selection; cleared to 0 by resetSelectedSize.
     */
    var watchedvideosSelectedsizeinBytes = MutableStateFlow<Long>(0)
    /**
     * Set to true from background threads with postValue after files are deleted; observers read
     * it through isForDelete.
     */
    val _ForDelete = MutableLiveData<Boolean>()
    var isForDelete: LiveData<Boolean> = _ForDelete





    // MutableLiveData to notify permission handling is required
    private val _permissionNeededForDelete = MutableLiveData<Boolean>()
    val permissionNeededForDelete: LiveData<Boolean> get() = _permissionNeededForDelete

    // Store URIs for deletion if permission is needed
    var uriList: List<Uri>? = null

    fun resetSelectedSize(){
        watchedvideosSelectedsizeinBytes.value=0L
    }
    fun incrementWatchedVideosSelectedCount() {
        _watchedvideosSelectedcount.value++
    }

    fun decrementWatchedVideosSelectedCount() {
        _watchedvideosSelectedcount.value--
    }

    fun resetWatchedVideosSelectedCount() {
        _watchedvideosSelectedcount.value = 0
    }


    /**
     * Removes the database rows whose titles appear in the list, running the DAO call on the IO
     * dispatcher.
     */
    suspend  fun deletedatafromdb(title: List<String>){
        withContext(Dispatchers.IO) {
            repository.getLocalRepo().videosDao().deleteVideos(title = title)
        }
    }


    //getting watched videos
    suspend fun getEntitiesPlayedCompletely(): Flow<List<Video>> {
        // Runs the DAO call on the IO dispatcher and hands back its Flow, which callers collect
        // for the list of completely played videos.
        return withContext(Dispatchers.IO) {
            repository.getLocalRepo().dao().getVideosPlayedCompletely()
        }
    }



    @RequiresApi(Build.VERSION_CODES.R)
    suspend fun performDeleteImages(uri: List<Uri>,context: Context) {
        withContext(Dispatchers.IO) {
            try{

                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                    if (uri!=null){
                        // On Q and later, deletion goes through AppUtils, and true is posted only
                        // when that call returns true.
                        if(AppUtils.deleteVideoFiles(context,uri)){
                            _ForDelete.postValue(true)
                        }
                    }
                }

                else{
                    val pathlist = AppUtils.getPathsFromUris(context, uri)
                    val filelist = pathlist.map { File(it) }

                    for (item in filelist) {
                        if (item.exists()) {
                            if (item.delete()) {
                                // Each deleted file is rescanned so the media store can update,
                                // and the callback posts true once per scanned file, so observers
                                // may receive several true values.
                                MediaScannerConnection.scanFile(
                                    context, arrayOf(item.path), null
                                ) { path, scannedUri ->

                                    _ForDelete.postValue(true)
                                }
                            }
                        }
                    }
                }


            }
            catch (e: SecurityException){
                // The URIs are stored only on Q and later, so an observer of
                // permissionNeededForDelete can act on uriList; on older versions the exception is
                // swallowed.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    uriList=uri
                    _permissionNeededForDelete.postValue(true)
                }
            }



        }

    }


    suspend fun sizeToBytes(sizeStr: String): Long {
        return withContext(Dispatchers.IO){
            // Clean the string to get the numeric part
            val numStr = sizeStr.filter { it.isDigit() || it == '.' }
            // Keeps only digits and dots, so "1.5 GB" becomes "1.5"; text with no parsable number
            // gives 0.0.
            val size = numStr.toDoubleOrNull() ?: 0.0
            when {
                // The suffix must end the string exactly, so "1.5 GB" gives 1610612736 bytes,
                // while "1.5 gb" or "1.5 TB" gives 0.
                sizeStr.endsWith("GB") -> (size * 1024 * 1024 * 1024).toLong()
                sizeStr.endsWith("MB") -> (size * 1024 * 1024).toLong()
                sizeStr.endsWith("KB") -> (size * 1024).toLong()
                else -> 0L
            }
        }

    }


    // Function to format size with appropriate units
     fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0

        // Uses the largest unit whose value is at least 1: 1610612736 gives "1.50 GB", 2048 gives
        // "2.00 KB", and 500 gives "500 B".
        return when {
            gb >= 1 -> "%.2f GB".format(gb)
            mb >= 1 -> "%.2f MB".format(mb)
            kb >= 1 -> "%.2f KB".format(kb)
            else -> "$bytes B"
        }
    }




}
