/*
 * Handles events from the bookmark dialog. After a removal, it reloads the current video's
 * bookmarks and redraws their markers on the seek bar. On dismiss, it restores the player controls
 * and the system bars.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldarel.hdvideoplayer.ui.player.bookmark.BookmarkRemoveListener
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class PlayerBookmarkRemoveListener(private val activity: PlayerVideoActivity) : BookmarkRemoveListener {
    override fun onBookmarkRemove() {
        activity.lifecycleScope.launch {
            val bookmarksFlow = activity.viewModel.getVideoBookmarksByUri(PlayerVideoActivity.player?.currentMediaItem?.localConfiguration?.uri.toString())
            // If the lookup returns null or the flow ends without emitting, the list is empty and
            // no markers are drawn.
            val bookmarks = bookmarksFlow?.firstOrNull() ?: emptyList()
            val videoDuration = PlayerVideoActivity.player?.duration
            // Without a player, 1000 ms is used as the duration.
            activity.exoBar?.setBookmarkPositions(bookmarks.map { it.position }, videoDuration ?: 1000L)
        }
    }

    override fun onDialogDismiss() {
        activity.bookmarkDialogShown = false
        activity.binding?.videoPlayerFeaturesIconsLayout?.visibility = View.VISIBLE
        activity.binding?.topfeaturesRecycler?.visibility = View.VISIBLE
        activity.binding?.videoView?.showController()
        activity.showSystemUI()
    }
}
