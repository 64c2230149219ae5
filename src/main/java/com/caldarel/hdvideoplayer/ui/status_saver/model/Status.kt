package com.caldarel.hdvideoplayer.ui.status_saver.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One status file found in the messenger's status folder or in the app's saved folder. uri is a
 * file:// or content:// URI string, whichever the folder was read through; path is the file path
 * when one is known. isVideo separates the video statuses from the images.
 */
@Keep
data class Status(
    val title: String,
    val path: String,
    val uri: String,
    val isVideo: Boolean,
    val size: Long = 0L,
    val dateModified: Long = 0L,
    var isSaved: Boolean = false
) : Serializable
