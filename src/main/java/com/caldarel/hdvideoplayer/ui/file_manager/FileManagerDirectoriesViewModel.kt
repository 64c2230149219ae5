/*
 * Builds the list in a cold flow run on the IO dispatcher. Each collection reads the file system
 * and MediaStore again and emits one list. Folders come from a java.io.File listing and videos
 * from a MediaStoreReader query.
 */
package com.caldarel.hdvideoplayer.ui.file_manager

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import com.caldarel.hdvideoplayer.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * One folder of the file manager: its sub-folders (hidden ones left out) by name, then the videos
 * MediaStore lists directly in it, newest first.
 */
@HiltViewModel
class FileManagerDirectoriesViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /** The entries of [path]; the videos only when [hasFile]. One list, empty for an unreadable folder. */
    fun getEntries(context: Context, path: String, hasFile: Boolean): Flow<List<DirectoryModel>> = flow {
        val dir = File(path)
        val entries = ArrayList<DirectoryModel>()
        // A missing or unreadable folder gives null here, so no folders are added. Each
        // sub-folder's count is its number of non-hidden entries, or 0 if it can't be listed.
        dir.listFiles { file -> file.isDirectory && !file.isHidden }
            ?.sortedBy { it.name.lowercase() }
            ?.forEach { sub ->
                entries.add(DirectoryModel(sub.name, sub.absolutePath, true, sub.listFiles()?.count { !it.isHidden } ?: 0))
            }
        if (hasFile) {
            val folder = dir.absolutePath
            // The LIKE pattern matches files at any depth below the folder, so the filter keeps
            // only the rows directly in it. For /sdcard/Movies the pattern is /sdcard/Movies/%,
            // and a file in /sdcard/Movies/Trips is dropped.
            MediaStoreReader.queryVideos(
                context.contentResolver,
                "${MediaStore.MediaColumns.DATA} LIKE ? ESCAPE '\\'",
                arrayOf(escapeLike(folder) + "/%")
            ).filter { it.folderPath == folder }.forEach { row ->
                entries.add(DirectoryModel(File(row.video.orignalpath).name, row.video.orignalpath, false, video = row.video))
            }
        }
        emit(entries)
    }.flowOn(Dispatchers.IO)

    /**
     * Backslashes are escaped first so the ones added for % and _ are not doubled. For example,
     * my_dir becomes my\_dir, which matches only itself.
     */
    private fun escapeLike(text: String): String =
        text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
}
