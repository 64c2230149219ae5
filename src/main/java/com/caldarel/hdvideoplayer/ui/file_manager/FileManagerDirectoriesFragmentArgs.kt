/*
 * Holds the folder screen's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys directoryPath, directorySource and hasFile. For an absent key
 * each reader falls back to the constructor's defaults: empty strings, and true for hasFile.
 */
package com.caldarel.hdvideoplayer.ui.file_manager

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FileManagerDirectoriesFragmentArgs(
    val directoryPath: String? = "",
    val directorySource: String? = "",
    val hasFile: Boolean = true,
) : NavArgs {

    fun toBundle() = bundleOf(
        "directoryPath" to directoryPath,
        "directorySource" to directorySource,
        "hasFile" to hasFile,
    )

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads back what this writes.
     */
    fun toSavedStateHandle() = SavedStateHandle().also {
        it["directoryPath"] = directoryPath
        it["directorySource"] = directorySource
        it["hasFile"] = hasFile
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FileManagerDirectoriesFragmentArgs {
            // The class loader is set before reading so the bundle unparcels its values with this
            // app's classes.
            bundle.classLoader = FileManagerDirectoriesFragmentArgs::class.java.classLoader
            // A key present with a null value yields null; only an absent key yields the empty
            // string.
            val directoryPath: String? = if (bundle.containsKey("directoryPath")) bundle.getString("directoryPath") else ""
            val directorySource: String? = if (bundle.containsKey("directorySource")) bundle.getString("directorySource") else ""
            val hasFile: Boolean = if (bundle.containsKey("hasFile")) bundle.getBoolean("hasFile") else true
            return FileManagerDirectoriesFragmentArgs(directoryPath, directorySource, hasFile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FileManagerDirectoriesFragmentArgs {
            val directoryPath: String? = if (savedStateHandle.contains("directoryPath")) savedStateHandle["directoryPath"] else ""
            val directorySource: String? = if (savedStateHandle.contains("directorySource")) savedStateHandle["directorySource"] else ""
            // Unlike the strings, a stored null for hasFile also becomes true.
            val hasFile: Boolean = if (savedStateHandle.contains("hasFile")) savedStateHandle.get<Boolean>("hasFile") ?: true else true
            return FileManagerDirectoriesFragmentArgs(directoryPath, directorySource, hasFile)
        }
    }
}
