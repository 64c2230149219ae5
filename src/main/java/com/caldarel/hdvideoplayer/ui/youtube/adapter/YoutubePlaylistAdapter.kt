/*
 * Fills the shared row adapter with playlist search results: each row's texts come from the item's
 * snippet, and a click goes to the listener given at construction.
 */
package com.caldarel.hdvideoplayer.ui.youtube.adapter

import android.content.Context
import com.caldarel.hdvideoplayer.ui.youtube.model.YoutubePlayistModel

/** A channel's playlists; a click opens the playlist. */
class YoutubePlaylistAdapter(
    context: Context,
    private val listener: OnPlaylistItemClickListener
) : YoutubeItemAdapter<YoutubePlayistModel>(context) {

    interface OnPlaylistItemClickListener {
        fun onItemClick(item: YoutubePlayistModel?)
    }

    override fun texts(item: YoutubePlayistModel) = item.snippet.let {
        // Always four entries, as the base class's destructuring needs; a missing snippet or
        // thumbnail gives null entries and empty text.
        listOf(it?.title, it?.channelTitle, it?.publishedAt, it?.thumbnails?.high?.url)
    }

    override fun onClick(item: YoutubePlayistModel) = listener.onItemClick(item)
}
