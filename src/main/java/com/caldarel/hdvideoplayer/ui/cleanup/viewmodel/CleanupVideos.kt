/*
 * Provides the shared logic behind the cleanup screens, plus the base class that their view models
 * use for deleting. Sizes arrive as display text on each Video, so sizeToBytes parses them back
 * before largerThan compares and sorts, and formatSize goes the other way for totals. Duplicate
 * search finds each video's file on disk, buckets the files by length and hashes only those whose
 * length is shared. checkAllButOne marks a group for deletion while keeping its first video,
 * CleanupDeleteViewModel removes the files and falls back to a consent request when refused, and
 * deleteRows then clears the table rows.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.viewmodel

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.MyApplication
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.OtherCheckedVideoFilter
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.ui.videos.model.filePath
import com.caldarel.hdvideoplayer.utils.AppUtils
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the cleanup screens find among the videos the app keeps in its "videos" table: videos
 * larger than a size and videos whose files hold the same bytes.
 */
object CleanupVideos {

    /** The size the cleanup screens start with, in MB. */
    const val DEFAULT_LARGE_FILE_MB = 25

    /**
     * The size text the screens show ("12.50 MB") back in bytes, with 1024-based units; a text
     * without digits or with another unit gives 0.
     */
    fun sizeToBytes(sizeStr: String): Long {
        // Keeps only digits and dots, so "1,024.5 MB" reads as 1024.5; text with two dots, such as
        // "1.2.3", fails to parse and becomes 0.0.
        val size = sizeStr.filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
        return when {
            // The unit is taken from the exact suffix, so "12.5 MB" gives 12.5 * 1048576 =
            // 13107200 bytes, while a lowercase unit or a trailing space gives 0.
            sizeStr.endsWith("GB") -> (size * 1024 * 1024 * 1024).toLong()
            sizeStr.endsWith("MB") -> (size * 1024 * 1024).toLong()
            sizeStr.endsWith("KB") -> (size * 1024).toLong()
            else -> 0L
        }
    }

    /** 1572864 gives "1.50 MB", 512 gives "512 B". */
    fun formatSize(bytes: Long): String {
        // Picks the largest unit whose value reaches 1, so 1023 gives "1023 B" and 1024 gives
        // "1.00 KB".
        val kb = bytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        return when {
            gb >= 1 -> "%.2f GB".format(gb)
            mb >= 1 -> "%.2f MB".format(mb)
            kb >= 1 -> "%.2f KB".format(kb)
            else -> "$bytes B"
        }
    }

    /** The videos whose size is above sizeInMb megabytes, largest first. */
    fun largerThan(videos: List<Video>, sizeInMb: Int): List<Video> {
        // Long arithmetic keeps large thresholds from overflowing Int; 25 gives 26214400, and a
        // video of exactly that size is left out because the test is strict.
        val limit = sizeInMb.toLong() * 1024 * 1024
        // The sort parses each size again instead of reusing the value the filter computed.
        return videos.filter { sizeToBytes(it.size) > limit }
            .sortedByDescending { sizeToBytes(it.size) }
    }

    /**
     * The videos whose files hold the same bytes as another video's file, one group after the
     * other (oldest row first within a group), none of them checked. A video's file is found from
     * its path or its content uri ([filePath]). Files of equal length are read and compared by
     * their SHA-256 digest; a video whose file is missing or unreadable is in no group.
     */
    fun duplicates(videos: List<Video>): List<Video> {
        // Clears the flag on the Video objects themselves, so any other list holding the same
        // objects loses their checks too.
        return duplicateGroups(videos).flatten().onEach { it.isChecked = false }
    }

    /** The groups that [duplicates] lists, each with two videos or more. */
    fun duplicateGroups(videos: List<Video>): List<List<Video>> {
        // A video with no path, or whose path is not a regular file (missing or a directory), is
        // dropped here before any file is read.
        val withFiles = videos.mapNotNull { video ->
            val file = video.filePath(MyApplication.context)?.let { File(it) }
            if (file != null && file.isFile) video to file else null
        }
        val groups = ArrayList<List<Video>>()
        // Buckets of one are discarded without hashing, since a file of unique length can match
        // nothing; lengths 10, 10 and 20 hash only the two 10-byte files.
        withFiles.groupBy { it.second.length() }
            .filterValues { it.size > 1 }
            .values
            .forEach { sameLength ->
                sameLength.mapNotNull { (video, file) -> digestOf(file)?.let { it to video } }
                    .groupBy({ it.first }, { it.second })
                    .values
                    .filter { it.size > 1 }
                    .forEach { group -> groups.add(group.sortedBy { it.id }) }
            }
        // groupBy keeps first-appearance order, so the groups follow the order of the input list.
        return groups
    }

    /**
     * Checks every video of [group] but the first, so that one copy stays when the checked ones
     * are deleted; answers the checked ones.
     */
    fun checkAllButOne(group: List<Video>): List<Video> {
        // An empty group returns an empty list and changes no flag.
        val kept = group.firstOrNull() ?: return emptyList()
        // Also unchecks the kept video if it was checked before, so the one copy that stays is
        // never among those deleted.
        group.forEach { it.isChecked = it != kept }
        // For the group [a, b, c] this returns [b, c].
        return group.filter(OtherCheckedVideoFilter(kept))
    }

    /**
     * Any failure to open or read, such as a file removed after its length was taken, returns null
     * and leaves that video out of every group.
     */
    private fun digestOf(file: File): String? = try {
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                // read returns -1 at the end of the stream; a count of 0 simply loops again.
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Lower-case hex of the 32-byte SHA-256 hash, used only as a grouping key.
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * Removes the rows of the videos with these ids from the "videos" table, in one transaction
     * so that the screens' lists are read again.
     */
    fun deleteRows(database: AppDatabase, ids: List<Long>) {
        // Returns before opening a transaction when there is nothing to delete.
        if (ids.isEmpty()) return
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            // Deletes by the id column with a bound argument; an id with no row deletes nothing
            // and raises no error.
            ids.forEach { id -> db.delete("videos", "id = ?", arrayOf<Any?>(id)) }
        }
    }
}

/**
 * Deleting the videos a cleanup screen checked, as the watched-videos screen does it: the files
 * go through MediaStore; when Android 10+ asks for the user's consent, [uriList] keeps the uris
 * and [permissionNeededForDelete] tells the screen to ask; [isForDelete] turns true once files
 * are gone (the screen posts it too after the user's consent).
 */
abstract class CleanupDeleteViewModel : ViewModel() {

    /**
     * Public so the screen can post true itself after the user consents; isForDelete exposes this
     * same object.
     */
    val _ForDelete = MutableLiveData<Boolean>()
    var isForDelete: LiveData<Boolean> = _ForDelete

    /**
     * Posted true only on Android 10 and later, when deletion throws SecurityException.
     */
    private val _permissionNeededForDelete = MutableLiveData<Boolean>()
    val permissionNeededForDelete: LiveData<Boolean> get() = _permissionNeededForDelete

    /** The uris waiting for the user's consent to their deletion. */
    var uriList: List<Uri>? = null

    /**
     * On Android 10+ the whole list goes to AppUtils.deleteVideoFiles, and one true is posted if
     * that reports success. On older versions each file is deleted directly, and true is posted
     * once per file after its scan completes, so observers may receive several values.
     */
    suspend fun performDeleteImages(uri: List<Uri>, context: Context) {
        withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (AppUtils.deleteVideoFiles(context, uri)) {
                        _ForDelete.postValue(true)
                    }
                } else {
                    // A file that no longer exists is skipped without error.
                    val files = AppUtils.getPathsFromUris(context, uri).map { File(it) }
                    for (item in files) {
                        if (item.exists() && item.delete()) {
                            // Rescans the deleted path so the media store drops its entry, and
                            // posts true only once that scan completes.
                            MediaScannerConnection.scanFile(context, arrayOf(item.path), null) { _, _ ->
                                _ForDelete.postValue(true)
                            }
                        }
                    }
                }
            } catch (e: SecurityException) {
                // Below Android 10 the SecurityException is swallowed and nothing is posted; other
                // exceptions propagate to the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Set before the flag is posted, so an observer reacting to the flag finds the
                    // uris already stored.
                    uriList = uri
                    _permissionNeededForDelete.postValue(true)
                }
            }
        }
    }

    /**
     * Returns exactly what CleanupVideos.sizeToBytes returns, only computed on the IO dispatcher.
     */
    suspend fun sizeToBytes(sizeStr: String): Long =
        withContext(Dispatchers.IO) { CleanupVideos.sizeToBytes(sizeStr) }

    fun formatSize(bytes: Long): String = CleanupVideos.formatSize(bytes)
}
