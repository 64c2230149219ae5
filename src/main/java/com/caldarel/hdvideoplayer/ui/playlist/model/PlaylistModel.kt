package com.caldarel.hdvideoplayer.ui.playlist.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A video playlist. Names are unique, so inserting a name that exists is ignored and insert
 * answers -1. The first playlist made, "Favorites", gets id 1.
 */
@Entity(tableName = "playlist", indices = [Index(value = ["name"], unique = true)])
data class PlaylistModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String
) : Serializable
