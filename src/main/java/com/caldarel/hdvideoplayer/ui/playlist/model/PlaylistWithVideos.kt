package com.caldarel.hdvideoplayer.ui.playlist.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A playlist with every video row that points at it; the screens show videos.size as its count.
 */
data class PlaylistWithVideos(
    @Embedded val playlist: PlaylistModel,
    @Relation(parentColumn = "id", entityColumn = "playlist_id")
    val videos: List<VideoEntityPlayList>
)
