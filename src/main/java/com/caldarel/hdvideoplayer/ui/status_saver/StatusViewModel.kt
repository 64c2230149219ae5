/*
 * Holds two LiveData lists for the status screens and rebuilds them from storage on demand.
 * refresh reads the saved folder and the messenger's status folders on the IO dispatcher, marks
 * each recent status whose file name is in the saved folder, then publishes both lists on the main
 * thread. save copies one file into the saved folder, has the media scanner index the copy and
 * calls refresh. The companion functions hold no state and do all the file work.
 */
package com.caldarel.hdvideoplayer.ui.status_saver

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldarel.hdvideoplayer.ui.status_saver.model.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The status saver: the statuses the messenger keeps in its status folder (recent), and the ones
 * the user saved into the app's folder (saved). Saving copies a status file into the app's folder.
 */
@HiltViewModel
class StatusViewModel @Inject constructor() : ViewModel() {

    private val _recentStatuses = MutableLiveData<List<Status>>()
    val recentStatuses: LiveData<List<Status>> = _recentStatuses

    private val _savedStatuses = MutableLiveData<List<Status>>()
    val savedStatuses: LiveData<List<Status>> = _savedStatuses

    /** True reads the business app's folder instead of the messenger's. */
    var businessApp: Boolean = false

    /** Reads both lists again. */
    fun refresh() {
        viewModelScope.launch {
            // The saved folder is read first because its file names decide isSaved on the recent
            // statuses.
            val saved = withContext(Dispatchers.IO) { listStatuses(savedFolder()) }
            val savedNames = saved.map { it.title }.toSet()
            val recent = withContext(Dispatchers.IO) {
                // Both candidate folders are merged, and distinctBy keeps the first status per
                // file name. The Android/media folder comes first, so an a.jpg present in both
                // shows once, taken from there. Sorting then puts the merged list newest first.
                statusFolders(businessApp).flatMap { listStatuses(it) }
                    .distinctBy { it.title }
                    .sortedByDescending { it.dateModified }
                    .onEach { it.isSaved = it.title in savedNames }
            }
            _savedStatuses.value = saved
            _recentStatuses.value = recent
        }
    }

    /** Copies status into the app's folder, then lists the folders again; false if it failed. */
    suspend fun save(context: Context, status: Status): Boolean {
        val copied = withContext(Dispatchers.IO) { saveStatus(status, savedFolder()) }
        // Only a successful copy is scanned; the scan runs in the background with no callback.
        copied?.let { MediaScannerConnection.scanFile(context.applicationContext, arrayOf(it.path), null, null) }
        // refresh launches its own coroutine and returns at once, so save answers before the lists
        // are republished.
        refresh()
        return copied != null
    }

    companion object {
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif")
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "webm", "mov")

        /** The app's folder for saved statuses. */
        fun savedFolder(): File =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZM_Status")

        /** Where the messenger (or its business app) keeps the statuses the user has watched. */
        fun statusFolders(business: Boolean): List<File> {
            // Two locations are returned, the Android/media/<package> one first and the one
            // directly under the storage root second; a missing one just lists as empty.
            val root = Environment.getExternalStorageDirectory()
            val app = if (business) "WhatsApp Business" else "WhatsApp"
            val pkg = if (business) "com.whatsapp.w4b" else "com.whatsapp"
            return listOf(
                File(root, "Android/media/$pkg/$app/Media/.Statuses"),
                File(root, "$app/Media/.Statuses")
            )
        }

        /** The images and videos in folder, newest first; empty when it cannot be read. */
        fun listStatuses(folder: File): List<Status> {
            val files = folder.listFiles() ?: return emptyList()
            // Names starting with a dot are skipped, and extensions are compared in lower case:
            // "IMG.JPG" is an image, "clip.MP4" a video, and "notes.txt" is dropped.
            return files.filter { it.isFile && !it.name.startsWith(".") }
                .mapNotNull { file ->
                    val extension = file.extension.lowercase()
                    val isVideo = extension in VIDEO_EXTENSIONS
                    if (!isVideo && extension !in IMAGE_EXTENSIONS) return@mapNotNull null
                    Status(
                        title = file.name,
                        path = file.absolutePath,
                        uri = android.net.Uri.fromFile(file).toString(),
                        isVideo = isVideo,
                        size = file.length(),
                        dateModified = file.lastModified()
                    )
                }
                .sortedByDescending { it.dateModified }
        }

        /**
         * Copies the status file into folder under its own name (made first if need be); answers
         * the copy, or null when the source is gone or the copy failed.
         */
        fun saveStatus(status: Status, folder: File): File? {
            val source = File(status.path)
            if (!source.isFile) return null
            return try {
                // mkdirs also makes missing parents; if the folder still cannot be made, the save
                // answers null before copying.
                if (!folder.isDirectory && !folder.mkdirs()) return null
                val target = File(folder, source.name)
                // overwrite = true replaces an earlier copy of the same name, so saving twice
                // leaves one file. isSaved is set only after the copy succeeds.
                source.copyTo(target, overwrite = true)
                status.isSaved = true
                target
            } catch (e: Exception) {
                null
            }
        }
    }
}
