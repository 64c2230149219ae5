package com.caldarel.hdvideoplayer.ui.playlist.model

import androidx.room.Embedded
import androidx.room.Relation
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

/**
 * A music playlist with every song row that points at it; the screens show audios.size as its
 * count.
 */
data class PlaylistwithAudioCount(
    @Embedded val playlist: PlaylistAudioModel,
    @Relation(parentColumn = "id", entityColumn = "playlist_id")
    val audios: List<Audio>
)
