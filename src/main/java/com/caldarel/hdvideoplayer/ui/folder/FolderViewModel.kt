/*
 * Builds the video folder list from MediaStore rows each time getVideoFolders is collected. Rows
 * are grouped by bucket id in a LinkedHashMap, counted, and given their latest add date. Each
 * folder's new flag is then read from the folder DAO, and a single list is emitted, with all of
 * the work on the IO dispatcher.
 */
package com.caldarel.hdvideoplayer.ui.folder

import android.content.Context
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.data.local.PrivateFolderDAO
import com.caldarel.hdvideoplayer.repository.FolderRepository
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder
import com.caldarel.hdvideoplayer.utils.AppVaultManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The video folders screen: the device's videos grouped by the folder MediaStore files them
 * under (its bucket), with how many videos each holds and whether one of them is new.
 */
@HiltViewModel
class FolderViewModel @Inject constructor(
    private val folderRepository: FolderRepository,
    private val context: Context,
    private val privateFolderDAO: PrivateFolderDAO,
    private val appVaultManager: AppVaultManager
) : ViewModel() {

    /**
     * One list of the folders holding videos, in the order of their newest video. A folder is new
     * while the "videos" table marks one of its videos new.
     */
    fun getVideoFolders(): Flow<List<VideoFolder>> = flow {
        val rows = MediaStoreReader.queryVideos(context.contentResolver)
        val folders = LinkedHashMap<String, VideoFolder>()
        for (row in rows) {
            val bucket = row.video.folderid
            // A row whose bucket id is not a number is skipped and never forms a folder.
            val id = bucket.toLongOrNull() ?: continue
            // The first row of a bucket creates the folder, so folders keep the order in which
            // their first row arrives. For example, two rows in bucket "12" added at 100 and 300
            // give id 12, videoCount 2 and dateModified 300.
            val folder = folders.getOrPut(bucket) {
                VideoFolder(
                    id = id,
                    name = row.bucketName,
                    path = row.folderPath,
                    dateModified = row.dateAddedSeconds
                )
            }
            folder.videoCount++
            if (row.dateAddedSeconds > folder.dateModified) folder.dateModified = row.dateAddedSeconds
        }
        val foldersDao = folderRepository.local.folderdao()
        for ((bucket, folder) in folders) {
            folder.hasNew = foldersDao.countNewVideosInFolder(bucket) > 0
        }
        // Emits exactly once, an empty list when no row qualifies, and then the flow completes.
        emit(folders.values.toList())
    }.flowOn(Dispatchers.IO)
}
