package com.caldarel.hdvideoplayer.repository

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The finished downloads: the video files in Downloads/[DOWNLOAD_FOLDER], where the downloader
 * saves them. A file MediaStore already knows carries its MediaStore id and content URI; one it
 * does not know yet gets a file:// URI and an id made from its path.
 */
@Singleton
class DownloadRepository @Inject constructor(@ApplicationContext private val context: Context) {

    val downloadDirectory: File
        get() = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            DOWNLOAD_FOLDER
        )

    /** The downloaded videos, newest first. Emits an empty list while the folder does not exist. */
    fun getCompletedDownloads(): Flow<List<Video>> = flow {
        val files = downloadDirectory.listFiles()
            ?.filter { it.isFile && it.length() > 0 && it.extension.lowercase() in VIDEO_EXTENSIONS }
            ?.sortedByDescending { it.lastModified() }
            .orEmpty()
        val known = MediaStoreReader.queryVideos(
            context.contentResolver,
            "${MediaStore.MediaColumns.DATA} LIKE ?",
            arrayOf(downloadDirectory.absolutePath + File.separator + "%")
        ).associateBy { it.video.orignalpath }
        emit(files.map { file ->
            known[file.absolutePath]?.video ?: Video(
                id = file.absolutePath.hashCode().toLong(),
                contentUri = Uri.fromFile(file).toString(),
                title = file.nameWithoutExtension,
                date = MediaStoreReader.formatDate(file.lastModified() / 1000L),
                size = MediaStoreReader.formatSize(file.length()),
                orignalpath = file.absolutePath,
                folderid = MediaStoreReader.bucketIdOf(downloadDirectory.absolutePath)
            )
        })
    }.flowOn(Dispatchers.IO)

    /** Deletes the file of [video] and tells MediaStore; false when the file could not go. */
    suspend fun deleteDownload(video: Video): Boolean = withContext(Dispatchers.IO) {
        val file = File(video.orignalpath)
        val deleted = file.exists() && file.delete()
        if (deleted) scan(file.absolutePath)
        deleted
    }

    /**
     * Renames the file of [video] to [newName] (the extension is kept). False when a file of that
     * name exists or the rename fails.
     */
    suspend fun renameDownload(video: Video, newName: String): Boolean = withContext(Dispatchers.IO) {
        val file = File(video.orignalpath)
        if (!file.exists() || newName.isBlank()) return@withContext false
        val target = File(file.parentFile, newName.trim() + if (file.extension.isEmpty()) "" else ".${file.extension}")
        if (target.exists()) return@withContext false
        val renamed = file.renameTo(target)
        if (renamed) scan(file.absolutePath, target.absolutePath)
        renamed
    }

    private fun scan(vararg paths: String) {
        MediaScannerConnection.scanFile(context, arrayOf(*paths), null, null)
    }

    companion object {
        const val DOWNLOAD_FOLDER = "ZMPlayer Download"
        private val VIDEO_EXTENSIONS = setOf("mp4", "mkv", "webm", "3gp", "mov", "avi", "m4v", "ts", "flv")
    }
}
