/*
 * Two callbacks fed by AppVaultMusicAdapter: a row tap, with the song and the position it was
 * bound at, and a popup choice, with the raw menu item id.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.adapter

import com.caldarel.hdvideoplayer.data.local.AudioEntity

/** Clicks on a hidden song's row and on its popup menu (R.menu.menu_vault_item). */
interface OnAudioItemClickListener {
    fun onItemClick(audioEntity: AudioEntity, position: Int)
    fun onMenuItemClick(audioEntity: AudioEntity, menuItemId: Int)
}
