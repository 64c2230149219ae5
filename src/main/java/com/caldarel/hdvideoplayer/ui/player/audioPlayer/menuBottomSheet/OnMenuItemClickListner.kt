/*
 * Lets the player screen act on a menu-sheet row identified by a number.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet

/**
 * Told which row of the player's menu sheet was tapped: 1 album, 2 artist, 3 set as ringtone,
 * 4 share, 5 details.
 */
interface OnMenuItemClickListner {
    fun menuItemClicked(itemNumber: Int)
}
