package com.caldarel.hdvideoplayer.repository

import android.content.Context
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The video folders screen's data: the "folders" and "videos" tables, kept in step with MediaStore
 * by [syncWithMediaStore]. A video that appears after the first sync is marked new, and so is its
 * folder, until the user opens it.
 */
@Singleton
class FolderRepository(val local: AppDatabase) {

    fun getFolders(): Flow<List<VideoFolder>> = local.folderdao().getAllFolders()

    fun getVideosInFolder(folderId: String): Flow<List<Video>> = local.videosDao().getVideosByFolderId(folderId)

    suspend fun getFolderById(folderId: Long): VideoFolder? = local.folderdao().getFolderById(folderId)

    /**
     * Reads every video from MediaStore and brings both tables in line: new videos are added,
     * known ones get MediaStore's title, size, path and folder while keeping their playback state,
     * and rows of videos that are gone are deleted, as are empty folders. Answers the folders.
     */
    suspend fun syncWithMediaStore(context: Context): List<VideoFolder> = withContext(Dispatchers.IO) {
        val rows = MediaStoreReader.queryVideos(context.contentResolver)
        val videosDao = local.videosDao()
        val foldersDao = local.folderdao()
        val known = videosDao.getAllVideosSync().associateBy { it.id }
        // On the very first sync nothing counts as new: every video would be.
        val firstSync = known.isEmpty()

        val added = mutableListOf<Video>()
        val changed = mutableListOf<Video>()
        for (row in rows) {
            val old = known[row.video.id]
            if (old == null) {
                added += row.video.copy(isNew = !firstSync)
            } else if (old.title != row.video.title || old.size != row.video.size ||
                old.orignalpath != row.video.orignalpath || old.folderid != row.video.folderid ||
                old.contentUri != row.video.contentUri || old.duration != row.video.duration
            ) {
                changed += old.copy(
                    contentUri = row.video.contentUri,
                    title = row.video.title,
                    duration = row.video.duration,
                    date = row.video.date,
                    size = row.video.size,
                    orignalpath = row.video.orignalpath,
                    folderid = row.video.folderid
                )
            }
        }
        if (added.isNotEmpty()) videosDao.insertVideos(added)
        if (changed.isNotEmpty()) videosDao.updateVideos(changed)
        val present = rows.map { it.video.id }.toHashSet()
        val gone = known.keys.filter { it !in present }
        if (gone.isNotEmpty()) videosDao.deleteVideosByIds(gone)

        val knownFolders = foldersDao.getallFoldersSync().associateBy { it.id }
        val folders = rows.groupBy { it.video.folderid }.mapNotNull { (folderId, list) ->
            val id = folderId.toLongOrNull() ?: return@mapNotNull null
            VideoFolder(
                id = id,
                name = list.first().bucketName,
                path = list.first().folderPath,
                videoCount = list.size,
                hasNew = foldersDao.countNewVideosInFolder(folderId) > 0,
                dateModified = list.maxOf { it.dateAddedSeconds }
            )
        }
        foldersDao.insertFolders(folders.filter { it.id !in knownFolders })
        foldersDao.updateFolders(folders.filter { it.id in knownFolders })
        val folderIds = folders.map { it.id }.toHashSet()
        val emptied = knownFolders.keys.filter { it !in folderIds }
        if (emptied.isNotEmpty()) foldersDao.deleteFolders(emptied)
        foldersDao.getallFoldersSync()
    }

    /** The user opened [video]: it is no longer new, nor is its folder once none of it is. */
    suspend fun markVideoSeen(video: Video) {
        local.videosDao().markVideoAsSeen(video.id)
        val folderId = video.folderid.toLongOrNull() ?: return
        if (local.folderdao().countNewVideosInFolder(video.folderid) == 0) {
            local.folderdao().setFolderHasNewToFalse(folderId)
        }
    }

    /** The user opened the folder: its "new" mark goes, its videos keep theirs. */
    suspend fun markFolderSeen(folderId: Long): Int = local.folderdao().setFolderHasNewToFalse(folderId)
}
