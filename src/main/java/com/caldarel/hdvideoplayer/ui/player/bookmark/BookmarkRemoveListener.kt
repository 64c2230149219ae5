/*
 * Callbacks the bookmark dialog fires after bookmark changes and on dismissal.
 */
package com.caldarel.hdvideoplayer.ui.player.bookmark

/** Told by the bookmark dialog when a bookmark is removed and when the dialog closes. */
interface BookmarkRemoveListener {
    fun onBookmarkRemove()

    fun onDialogDismiss()
}
