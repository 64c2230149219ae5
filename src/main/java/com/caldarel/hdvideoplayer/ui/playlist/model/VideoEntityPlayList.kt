/*
 * Describes one video row in the Room table "video", tied to a playlist row through playlist_id so
 * that deleting the playlist deletes its videos too; being Serializable, a whole row can be passed
 * along as one object.
 */
package com.caldarel.hdvideoplayer.ui.playlist.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.caldarel.hdvideoplayer.utils.FrameDataType
import java.io.Serializable

@Entity(
    tableName = "video",
    foreignKeys = [
        ForeignKey(
            entity = PlaylistModel::class,
            parentColumns = ["id"],
            childColumns = ["playlist_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["id", "playlist_id"], unique = true), Index("playlist_id")]
)
data class VideoEntityPlayList(
    @PrimaryKey(autoGenerate = true) var autoid: Long = 0,
    var id: Long = 0,
    var contentUri: String? = null,
    var title: String? = null,
    var duration: String = "",
    var date: String = "",
    var size: String = "",
    var orignalpath: String = "",
    val type: FrameDataType = FrameDataType.FRAME,
    val playlist_id : Long = 0,
    var lastPlayed: Long = 0

) :
    Serializable
