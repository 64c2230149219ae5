/*
 * Holds an artist's title, song count and Audio list as a Serializable value; only dateAdded can
 * change after construction.
 */
package com.caldarel.hdvideoplayer.ui.artist.model

import androidx.annotation.Keep
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.FrameDataType
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming or removing this class, which Java serialization needs
 * to restore it by name.
 */
@Keep
data class Artist(
    val id: Long = 0L,
    val title: String,
    val numberOfSongs: Long = 0L,
    val list: List<Audio>,
    val type: FrameDataType = FrameDataType.FRAME,
    var dateAdded: Long = 0L
) : Serializable
