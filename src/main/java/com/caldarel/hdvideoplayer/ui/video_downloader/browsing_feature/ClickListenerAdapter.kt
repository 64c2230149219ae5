/*
 * A single listener class serves all of a browser window's buttons, and an integer picks the
 * action on each click; a value outside 0..8 does nothing. Each click reads the window's WebView
 * at that moment, so the action applies to whatever page is loaded then. Adding a bookmark lives
 * in the companion, so it can be called without a listener.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.Downloads

/**
 * The buttons of a browser window; [kind] tells them apart: 0 the floating button (found videos),
 * 1 downloads, 2 back, 3 forward, 4 bookmark, 5 reload, 6 the open windows, 7 a new window,
 * 8 close.
 */
class ClickListenerAdapter(private val window: BrowserWindow, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val webView = window.getWebView()
        when (kind) {
            // Forwards to the HUD's own click handler, so the floating button and the HUD act
            // alike. Nothing happens without a view or a HUD.
            0 -> window.view?.findViewById<View>(R.id.videosFoundHUD)?.performClick()
            // Stacks Downloads over the window's mainbrowser container through its own child
            // fragment manager. The back-stack entry lets Back remove it again.
            1 -> window.childFragmentManager.beginTransaction()
                .add(R.id.mainbrowser, Downloads())
                .addToBackStack(null)
                .commit()
            // Back and forward do nothing when there is no WebView or no history in that
            // direction.
            2 -> if (webView?.canGoBack() == true) webView.goBack()
            3 -> if (webView?.canGoForward() == true) webView.goForward()
            4 -> {
                // With no page loaded, nothing is saved and no toast appears.
                val url = webView?.url ?: return
                val context = window.context ?: return
                addBookmark(context, url)
                Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
            }
            5 -> webView?.reload()
            6 -> showAllWindows(view)
            7 -> BrowserWindowCompanion.newWindow?.onNewWindow()
            // Goes through the same path as the close dialog's "yes".
            8 -> CloseWindowListener.closeWindow(window)
        }
    }

    private fun showAllWindows(anchor: View?) {
        // Stops if the fragment or its browser manager is missing.
        val list = window.mainFragment?.browserManager?.getAllWindows() ?: return
        // The list is one view owned by the manager. Having a parent means a popup already shows
        // it, and a view cannot have two parents, so a second tap is ignored.
        if (anchor == null || list.parent != null) return
        // Windows may have opened or closed since the list was last shown.
        list.adapter?.notifyDataSetChanged()
        // A focusable popup receives key events, so Back dismisses it.
        PopupWindow(
            list,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).showAsDropDown(anchor)
    }

    companion object {
        const val BOOKMARKS = "bookmarks"

        /** Bookmarked pages are kept as a set of addresses in the "bookmarks" preferences. */
        fun addBookmark(context: Context, url: String) {
            val prefs = context.getSharedPreferences(BOOKMARKS, Context.MODE_PRIVATE)
            // The stored set is not edited in place; a new set (saved + url) is written. Adding an
            // address twice keeps one copy. For example, {"a"} + "a" stays {"a"}.
            val saved = prefs.getStringSet(BOOKMARKS, emptySet()).orEmpty()
            prefs.edit().putStringSet(BOOKMARKS, saved + url).apply()
        }
    }
}
