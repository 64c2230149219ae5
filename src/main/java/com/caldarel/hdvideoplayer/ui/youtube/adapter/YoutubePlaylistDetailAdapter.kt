/*
 * Fills the shared row adapter with the videos of one playlist: each row's texts come from the
 * item's snippet, and a click goes to the listener given at construction.
 */
package com.caldarel.hdvideoplayer.ui.youtube.adapter

import android.content.Context
import com.caldarel.hdvideoplayer.ui.youtube.model.PlaylistItemModel

/** The videos of a playlist; a click plays the video. */
class YoutubePlaylistDetailAdapter(
    context: Context,
    private val listener: OnPlaylistItemClickListener
) : YoutubeItemAdapter<PlaylistItemModel>(context) {

    interface OnPlaylistItemClickListener {
        fun onItemClick(item: PlaylistItemModel?)
    }

    override fun texts(item: PlaylistItemModel) = item.snippet.let {
        // Always four entries, as the base class's destructuring needs; missing parts become null
        // and show as empty text.
        listOf(it?.title, it?.videoOwnerChannelTitle, it?.publishedAt, it?.thumbnails?.high?.url)
    }

    override fun onClick(item: PlaylistItemModel) = listener.onItemClick(item)
}
