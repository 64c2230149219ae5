/*
 * A single listener class serves different menus by switching on a kind code, with target and data
 * left untyped and cast for each kind.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.adapter

import android.view.MenuItem
import android.widget.PopupMenu
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserWindow

/**
 * A popup-menu listener shared by several screens; [kind] picks what a chosen item does with
 * [target] and [data]. Kind 1: the browser's long-press menu opens the link [data] in a new
 * browser window.
 */
class PopupMenuClickListener(
    private val kind: Int,
    private val target: Any,
    private val data: Any?
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (kind) {
            // For kind 1 every chosen item does the same thing, since the MenuItem is not
            // examined. target must be a BrowserWindow and data a String, or the casts throw. If
            // mainFragment or browserManager is null, nothing opens, yet true is still returned.
            1 -> {
                (target as BrowserWindow).mainFragment?.browserManager?.openWindow(data as String, false)
                true
            }
            else -> false
        }
    }
}
