/*
 * Callbacks fed by AppVaultVideoAdapter: a row tap carries only the video, and a popup choice
 * carries the raw menu item id.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.adapter

import com.caldarel.hdvideoplayer.data.local.VideoEntity

/** Clicks on a hidden video's row and on its popup menu (R.menu.menu_vault_item). */
interface OnVideoItemClickListener {
    fun onItemClick(videoEntity: VideoEntity)
    fun onMenuItemClick(videoEntity: VideoEntity, menuItemId: Int)
}
