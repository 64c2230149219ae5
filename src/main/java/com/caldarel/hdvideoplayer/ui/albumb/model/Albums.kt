package com.caldarel.hdvideoplayer.ui.albumb.model

import androidx.annotation.Keep
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import java.io.Serializable

/**
 * A MediaStore album with the songs found in it. The cover is read from the first song, so list
 * is kept in the album's track order. Passed in Bundles under "album", hence Serializable.
 */
@Keep
data class Albums(
    val id: Long = 0L,
    val title: String,
    val artist: String = "",
    val numberOfSongs: Int = 0,
    val list: List<Audio> = emptyList(),
    val albumArt: String? = null,
    var dateAdded: Long = 0L
) : Serializable
