/*
 * Reads the shared BrowserManager.windows list directly and keeps no copy, so its rows follow that
 * list's order and size. It only changes when notified, and the popup list is refreshed with
 * notifyDataSetChanged before each showing. Showing a window hides every other window's view and
 * sends the activity's Back key to that window.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.AllWindowsPopupItemBinding

/**
 * The list of open browser windows (BrowserManager.windows): each row shows the page title of its
 * window; a tap brings that window to the front and gives it the Back key.
 */
class BrowserManagerAdapter(private val manager: BrowserManager) :
    RecyclerView.Adapter<BrowserManagerAdapter.WindowHolder>() {

    class WindowHolder(val binding: AllWindowsPopupItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WindowHolder =
        WindowHolder(AllWindowsPopupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = BrowserManager.windows.size

    override fun onBindViewHolder(holder: WindowHolder, position: Int) {
        val window = BrowserManager.windows[position]
        val webView = window.getWebView()
        // Shows the page title, else its address, else nothing when the WebView is missing or has
        // neither.
        holder.binding.windowTitle.text = webView?.title ?: webView?.url ?: ""
        // A null favicon clears the image, so a recycled row never keeps the previous window's
        // icon.
        holder.binding.favicon.setImageBitmap(webView?.favicon)
        holder.itemView.setOnClickListener { show(window) }
    }

    fun show(window: BrowserWindow) {
        for (other in BrowserManager.windows) {
            // Compared by identity, so only this exact window stays visible. A window without a
            // view is skipped.
            other.view?.visibility = if (other === window) View.VISIBLE else View.GONE
        }
        // When the manager has no activity, the window is shown but Back is not rerouted.
        manager.mainActivity?.setOnBackPressedListener(window)
    }
}
