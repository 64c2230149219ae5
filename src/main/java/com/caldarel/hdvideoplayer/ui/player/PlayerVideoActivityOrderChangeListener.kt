/*
 * Applies a playlist order mode chosen in the player. It stores the type in
 * VIDEO_PLAYER_ORDER_TYPE and in app preferences, then sets the player's shuffle and repeat modes,
 * the view model's repeat flag and the top-bar loop icon to match.
 */
package com.caldarel.hdvideoplayer.ui.player

import androidx.media3.common.Player
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.constent.VIDEO_PLAYER_ORDER_TYPE
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity.Companion.player
import com.caldarel.hdvideoplayer.utils.AppPreference

class PlayerVideoActivityOrderChangeListener(private val activity: PlayerVideoActivity) :
    OnVideoPlayerPlaylistOrderTypeChangeListner {
    override fun onVideoOrderChanged(orderType: Int) {
        VIDEO_PLAYER_ORDER_TYPE.value = orderType
        AppPreference.saveVideoPlaylistOrderType(activity, orderType)
        // Type 0 plays the list once, 1 repeats the whole list, 2 repeats the whole list shuffled,
        // and 3 repeats the current item. Type 3 is the only one that sets the repeat flag and the
        // selected loop icon. Any other value is saved but changes nothing on the player.
        when (orderType) {
            0 -> {
                activity.viewModel.setIcRepeat(false)
                player?.shuffleModeEnabled = false
                player?.repeatMode = Player.REPEAT_MODE_OFF
                activity.adapterPlayerTopFeatures?.updateRepeatIconDrawable(R.drawable.top_ic_loop_unselected)
            }

            1 -> {
                activity.viewModel.setIcRepeat(false)
                player?.shuffleModeEnabled = false
                player?.repeatMode = Player.REPEAT_MODE_ALL
                activity.adapterPlayerTopFeatures?.updateRepeatIconDrawable(R.drawable.top_ic_loop_unselected)
            }

            2 -> {
                activity.viewModel.setIcRepeat(false)
                player?.repeatMode = Player.REPEAT_MODE_ALL
                player?.shuffleModeEnabled = true
                activity.adapterPlayerTopFeatures?.updateRepeatIconDrawable(R.drawable.top_ic_loop_unselected)
            }

            3 -> {
                activity.viewModel.setIcRepeat(true)
                player?.shuffleModeEnabled = false
                player?.repeatMode = Player.REPEAT_MODE_ONE
                activity.adapterPlayerTopFeatures?.updateRepeatIconDrawable(R.drawable.top_ic_loop_selected)
            }
        }
    }

}
