/*
 * nextOrder in PlayerDelegateImpl works out the next value in this same 0 to 3 numbering.
 */
package com.caldarel.hdvideoplayer.ui.player

/**
 * Told when the user picks how the player moves through its list: 0 no repeat, 1 repeat all,
 * 2 shuffle, 3 repeat one.
 */
interface OnVideoPlayerPlaylistOrderTypeChangeListner {
    fun onVideoOrderChanged(orderType: Int)
}
