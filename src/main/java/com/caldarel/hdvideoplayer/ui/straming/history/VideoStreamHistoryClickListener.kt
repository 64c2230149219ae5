/*
 * The adapter calls these with the bound row's item; onMenuClick also receives that row's menu
 * icon view.
 */
package com.caldarel.hdvideoplayer.ui.straming.history

import android.widget.ImageView

/** Clicks on a stream history row: the row itself replays it, its menu icon opens the options. */
interface VideoStreamHistoryClickListener {
    fun onMenuClick(view: ImageView, item: VideoStreamHistory)
    fun onVideoStreamHistoryClick(item: VideoStreamHistory)
}
