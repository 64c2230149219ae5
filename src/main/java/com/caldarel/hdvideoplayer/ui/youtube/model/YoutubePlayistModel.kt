/*
 * Every property is nullable with a null default, so missing fields leave nulls. Thumbnails and
 * the list wrapper at the end of the file are shared with the playlist item model.
 */
package com.caldarel.hdvideoplayer.ui.youtube.model

/** One playlist of a channel, as the YouTube Data API's search answer gives it (type=playlist). */
data class YoutubePlayistModel(
    val id: Id? = null,
    val snippet: Snippet? = null
) {
    /**
     * In a search answer, kind gives the type of the hit; a playlist hit fills playlistId and a
     * video hit fills videoId.
     */
    data class Id(val kind: String? = null, val playlistId: String? = null, val videoId: String? = null)

    data class Snippet(
        val title: String? = null,
        val description: String? = null,
        val channelTitle: String? = null,
        val publishedAt: String? = null,
        val thumbnails: Thumbnails? = null
    )
}

/**
 * Three sizes, but the adapters read only high.
 */
data class Thumbnails(val default: Thumbnail? = null, val medium: Thumbnail? = null, val high: Thumbnail? = null)

data class Thumbnail(val url: String? = null)

/** The "items" list that both API calls answer with. */
data class YoutubeListResponse<T>(val items: List<T>? = null)
