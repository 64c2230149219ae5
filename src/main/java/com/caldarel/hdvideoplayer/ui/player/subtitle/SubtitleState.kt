/*
 * Room entity holding one subtitle record per video: videoId is both the primary key and a unique
 * index, alongside the file path and flags.
 */
package com.caldarel.hdvideoplayer.ui.player.subtitle

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "SubtitleState", indices = [Index(value = ["videoId"], unique = true)])
data class SubtitleState(
    val id: Int = 0,
    @PrimaryKey
    val videoId: Long,
    val subtitlePath: String,
    val hasSubtitle: Boolean,
    val toggle:Boolean
)
