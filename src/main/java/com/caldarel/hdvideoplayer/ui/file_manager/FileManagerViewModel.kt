/*
 * Builds the root list on the calling thread with java.io.File and Context.getExternalFilesDirs.
 */
package com.caldarel.hdvideoplayer.ui.file_manager

import android.content.Context
import android.os.Environment
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

/**
 * The file manager's first screen: the storage roots to browse (the device's shared storage,
 * then each removable volume).
 */
@HiltViewModel
class FileManagerViewModel @Inject constructor() : ViewModel() {

    fun getStorageRoots(context: Context): List<DirectoryModel> {
        val roots = ArrayList<DirectoryModel>()
        val internal = Environment.getExternalStorageDirectory()
        roots.add(DirectoryModel(context.getString(R.string.internal_storage), internal.absolutePath, true, countOf(internal)))
        for (dir in context.getExternalFilesDirs(null)) {
            // An unavailable volume can give a null entry, which is skipped.
            val path = dir?.absolutePath ?: continue
            // The text before /Android/ is the volume root: /storage/sdcard/Android/data/app/files
            // gives /storage/sdcard. A path without /Android/ is kept whole.
            val root = File(path.substringBefore("/Android/"))
            // Skips the shared storage, which was added above, and any root that doesn't exist.
            if (root.absolutePath == internal.absolutePath || !root.exists()) continue
            roots.add(DirectoryModel(root.name, root.absolutePath, true, countOf(root)))
        }
        return roots
    }

    private fun countOf(dir: File): Int = dir.listFiles()?.count { !it.isHidden } ?: 0
}
