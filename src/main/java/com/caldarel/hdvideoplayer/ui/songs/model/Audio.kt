/*
 * Defines the Room entity for the "Audio" table, where each row holds one track's metadata linked
 * to a playlist through playlist_id, with the title kept in the "songs" column. Implementing
 * Serializable lets instances go through Java serialization.
 */
package com.caldarel.hdvideoplayer.ui.songs.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel
import com.caldarel.hdvideoplayer.utils.FrameDataType
import java.io.Serializable

/**
 * The unique index on (id, playlist_id) allows a track id at most once per playlist, and deleting
 * a PlaylistAudioModel row also deletes its Audio rows through the cascade.
 */
@Entity(tableName = "Audio",
    indices = [
        Index(value = ["id", "playlist_id"], unique = true),
        Index(value = ["playlist_id"])
    ],
    foreignKeys = [
        ForeignKey(
            entity = PlaylistAudioModel::class,
            parentColumns = ["id"],
            childColumns = ["playlist_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class Audio
    (
    @PrimaryKey(autoGenerate = true) val autoId: Long = 0,
    val id: Int,

    @ColumnInfo(name = "songs",)
    var title: String = "",

    val artist: String = "",

    val artistId: Long = 0,

    val duration: Long = 0,

    var path: String = "",

    var albumName: String = "",

    val albumId: Long = 0,

    var isFavourite: Boolean = false,

    var playlist_id: Long = 0,

    val type: FrameDataType = FrameDataType.FRAME,

    var isChecked: Boolean = false,

    var date : Long = 0L,

    var size: Long = 0,

    var contentUri: String? = ""
    ):Serializable
