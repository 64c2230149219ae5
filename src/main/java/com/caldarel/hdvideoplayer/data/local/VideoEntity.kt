package com.caldarel.hdvideoplayer.data.local

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A video moved into the private vault. videoPath is where the file lived before it was hidden
 * (restore puts it back there), newPath the private copy, contentUri the MediaStore URI it had.
 * id is the MediaStore id it had, so hiding the same video twice keeps one row.
 */
@Keep
@Entity(tableName = "vault_videos")
data class VideoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val displayName: String? = null,
    val videoPath: String? = null,
    val contentUri: String? = null,
    val duration: Long? = null,
    val size: Int? = null,
    val dateAdded: Long? = null,
    var newPath: String? = null
) : Serializable {
    /** Where a restore puts the file back: the path the video had before it was hidden. */
    val originalPath: String?
        get() = videoPath
}
