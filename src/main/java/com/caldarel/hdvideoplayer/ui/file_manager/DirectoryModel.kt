package com.caldarel.hdvideoplayer.ui.file_manager

import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * One row of the file manager: a storage root or folder (isDirectory, with how many entries it
 * holds) or a video file (with its MediaStore [video], null when MediaStore doesn't list it).
 */
data class DirectoryModel(
    val name: String,
    val path: String,
    val isDirectory: Boolean,
    val count: Int = 0,
    val video: Video? = null
)
