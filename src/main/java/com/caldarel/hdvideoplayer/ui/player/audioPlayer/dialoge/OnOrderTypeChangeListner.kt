/*
 * Lets a screen react to a play-order change given as one integer code.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer.dialoge

/**
 * Told the play order picked in a queue sheet: 0 in order, 1 loop all, 2 shuffle all, 3 repeat
 * current.
 */
interface OnOrderTypeChangeListner {
    fun onOrderChanged(orderType: Int)
}
