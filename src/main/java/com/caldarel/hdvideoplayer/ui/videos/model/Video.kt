package com.caldarel.hdvideoplayer.ui.videos.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One device video as the screens pass it around, and its row in the "videos" table, where the
 * app keeps what it learns about the video: the last played position, whether it was played past
 * 90 percent, whether it is new in its folder, and when it was last opened.
 *
 * id is the MediaStore _ID, so a video has one row whatever screen saves it. contentUri is the
 * content:// URI string, folderid the MediaStore BUCKET_ID of its folder. duration, date and size
 * are display strings, already formatted.
 */
@Entity(tableName = "videos", indices = [Index(value = ["folderid"])])
data class Video(
    @PrimaryKey val id: Long = 0L,
    var contentUri: String? = null,
    var title: String? = null,
    var duration: String = "",
    var date: String = "",
    var size: String = "",
    var orignalpath: String = "",
    var isChecked: Boolean = false,
    var lastPlayed: Long = 0L,
    var folderid: String = "",
    var isNew: Boolean = false,
    var recent: Boolean = false,
    var timeStump: Long = 0L,
    var updatedTimeStump: Long = 0L,
    var playedOver90Percent: Boolean = false,
    var playedPercentage: Int = 0,
    var isLiked: Boolean = false
) : Serializable
