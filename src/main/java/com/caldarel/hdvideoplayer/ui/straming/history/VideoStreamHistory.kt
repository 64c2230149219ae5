package com.caldarel.hdvideoplayer.ui.straming.history

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A network stream URL the user played. url is unique, so inserting a URL again replaces its row
 * and moves it to the top of the history (newest time first).
 */
@Entity(tableName = "stream_history", indices = [Index(value = ["url"], unique = true)])
data class VideoStreamHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val url: String,
    val time: Long = System.currentTimeMillis()
) : Serializable
