package com.caldarel.hdvideoplayer.ui.folder.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A folder that holds videos and its row in the "folders" table. id is the MediaStore BUCKET_ID.
 * hasNew stays true while the folder holds a video the user has not opened yet.
 */
@Entity(tableName = "folders")
data class VideoFolder(
    @PrimaryKey val id: Long,
    var name: String = "",
    var path: String = "",
    var videoCount: Int = 0,
    var hasNew: Boolean = false,
    var dateModified: Long = 0L
) : Serializable
