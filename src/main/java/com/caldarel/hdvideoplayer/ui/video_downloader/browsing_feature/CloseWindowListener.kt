/*
 * The dialog's answer and the close button both end in closeWindow. It prefers the shared listener
 * and otherwise asks the window's own manager to remove it; with neither available, nothing
 * closes.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.content.DialogInterface

/**
 * The "yes" of the question asked before a browser window closes ([kind] 0): closes [window]
 * through the shared close listener, or its manager when none is set.
 */
class CloseWindowListener(private val window: BrowserWindow, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only kind 0 acts. Since which is not read, any button routed to this listener closes the
        // window.
        if (kind == 0) {
            closeWindow(window)
        }
    }

    companion object {
        fun closeWindow(window: BrowserWindow) {
            val listener = BrowserWindowCompanion.browsercloselistener
            if (listener != null) {
                listener.onCloseWindow(window)
            } else {
                window.mainFragment?.browserManager?.removeWindow(window)
            }
        }
    }
}
