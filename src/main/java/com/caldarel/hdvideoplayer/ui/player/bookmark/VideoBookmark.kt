package com.caldarel.hdvideoplayer.ui.player.bookmark

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A point the user marked in a video. videoUri is the URI the player plays, the key bookmarks are
 * looked up by; position is in milliseconds from the start.
 */
@Entity(tableName = "video_bookmarks", indices = [Index(value = ["videoUri"])])
data class VideoBookmark(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val videoUri: String,
    val position: Long,
    var name: String = "",
    val createdAt: Long = System.currentTimeMillis()
) : Serializable
