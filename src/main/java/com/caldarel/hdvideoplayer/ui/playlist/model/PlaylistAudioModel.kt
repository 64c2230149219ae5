package com.caldarel.hdvideoplayer.ui.playlist.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A music playlist, kept apart from the video playlists. Names are unique, so inserting a name
 * that exists is ignored and insert answers -1.
 */
@Entity(tableName = "audio_playlist", indices = [Index(value = ["name"], unique = true)])
data class PlaylistAudioModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String
) : Serializable
