package com.caldarel.hdvideoplayer.ui.audiofolders.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A folder that holds music: id is the MediaStore BUCKET_ID as text (the folder screens pass it on
 * as "idnew"), videoCount the number of songs in it and path the folder's directory.
 */
@Keep
data class AudioFolder(
    val id: String,
    val name: String,
    var videoCount: Int = 0,
    val path: String = ""
) : Serializable
