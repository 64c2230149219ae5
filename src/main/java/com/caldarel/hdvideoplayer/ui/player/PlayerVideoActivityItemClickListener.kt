/*
 * Handles taps in the playlist bottom sheet. An item tap refreshes the player list, hides the
 * native ad, records the list in recents on an IO coroutine kept in addtorecentjob, closes the
 * sheet and seeks the player to the tapped index. Removing the playing item only hides the ad, and
 * a back press only closes the sheet.
 */
package com.caldarel.hdvideoplayer.ui.player

import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity.Companion.player
import com.caldarel.hdvideoplayer.ui.player.playlist.PlaylistAdapter
import com.caldarel.hdvideoplayer.ui.player.playlist.PlaylistBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerVideoActivityItemClickListener(private val activity: PlayerVideoActivity, private val fragment: PlaylistBottomSheetFragment) :
    PlaylistAdapter.PlayListItemClickListener {
    override fun onItemClick(position: Int, list: List<Video>) {

        activity.updatePlayerList()
        activity.hideNativeAd()
        activity.addtorecentjob = CoroutineScope(Dispatchers.IO).launch {
            activity.viewModel.addToRecents(position.toString(), ArrayList(list)) { }
        }
        fragment.dismiss()

        activity.position = position
        // Resetting the saved position to 0 makes the chosen item start from the beginning.
        activity.viewModel.setPlaybackPosition(0)
        player?.seekTo(position, 0)
    }

    override fun onPlayingItemRemoved(video: Video) {
        activity.hideNativeAd()
    }

    override fun onbackpresscalled() {
        fragment.dismiss()
    }
}
