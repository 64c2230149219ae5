/*
 * Every property is nullable and defaults to null, so an item can be built from any subset of its
 * fields, even none.
 */
package com.caldarel.hdvideoplayer.ui.youtube.model

/** One video of a playlist, as the YouTube Data API's playlistItems answer gives it. */
data class PlaylistItemModel(
    val id: String? = null,
    val snippet: Snippet? = null
) {
    data class Snippet(
        val title: String? = null,
        val description: String? = null,
        val publishedAt: String? = null,
        val videoOwnerChannelTitle: String? = null,
        val thumbnails: Thumbnails? = null,
        val resourceId: ResourceId? = null
    )

    /**
     * videoId names the video itself, while the outer id names this entry of the playlist.
     */
    data class ResourceId(val kind: String? = null, val videoId: String? = null)
}
