/*
 * Manages a stack of `BrowserWindow` fragments tracked in a list shared by every instance.
 * `openWindow` adds a new window to the `R.id.main` container and makes it the back-press target.
 * It then removes the previous window. `removeWindow` drops a window, reveals the newest remaining
 * one and rebinds back handling to it. Both methods end by notifying `mainUrl`. A RecyclerView
 * adapter built over this manager is created in `onCreate`.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.ui.video_downloader.ProviderFragment
import kotlinx.coroutines.launch

class BrowserManager : ProviderFragment() {
    /**
     * This is inflated unattached, so it only appears where some caller places it. `getAllWindows`
     * and `setAllWindows` read and replace it.
     */
    private var recyclerView: RecyclerView? = null

    fun getAllWindows(): RecyclerView? {
        return recyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This replaces the shared list on every creation. Windows opened by an earlier instance
        // stop being tracked, but their fragments are not removed.
        windows = ArrayList()

        val layoutInflater = LayoutInflater.from(activity)
        // The content root only supplies layout params for the inflation below, because
        // `attachToRoot` is false.
        val rootView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup

        // Inflate a layout that contains a RecyclerView
        val popupLayout = layoutInflater.inflate(R.layout.all_windows_popup, rootView, false)


        // Find the RecyclerView
        recyclerView = popupLayout as RecyclerView


        // Set the layout manager for the RecyclerView
        recyclerView!!.layoutManager = LinearLayoutManager(activity)

        // Create and set the adapter
        recyclerView?.adapter = BrowserManagerAdapter(this)
    }

    fun setAllWindows(allWindows: RecyclerView?) {
        this.recyclerView = allWindows
    }

    /**
     * This does nothing unless the window is added and is neither detached nor being removed. Any
     * exception is printed and swallowed.
     */
    fun removeWindow(browserWindow: BrowserWindow) {
        try {
            if (browserWindow.isAdded) {
                if (!browserWindow.isDetached && !browserWindow.isRemoving) {
                    // Safely remove browserWindow from the list
                    windows.remove(browserWindow)

                    // Remove the fragment using FragmentTransaction (only if not in a transaction)
                    if (!parentFragmentManager.isStateSaved) {
                        val parentFragmentManager = parentFragmentManager
                        if (parentFragmentManager != null) {
                            // The transaction runs only when the manager's state is not saved,
                            // because committing after state is saved throws. In that case the
                            // fragment stays in the manager even though it has left the list.
                            val fragmentTransaction = parentFragmentManager.beginTransaction()
                            fragmentTransaction.remove(browserWindow)
                            fragmentTransaction.commit()
                        }
                    }

                    // Update the BrowserWindow view if windows list is not empty
                    if (!windows.isEmpty()) {
                        // The newest remaining window is shown and receives back presses. An empty
                        // list clears the back listener.
                        val lastWindow = windows.lastOrNull()  // Safely get last item
                        if (lastWindow != null && lastWindow.view != null) {
                            lastWindow.view?.visibility = View.VISIBLE
                        }
                        mainActivity?.setOnBackPressedListener(lastWindow)
                    } else {
                        Log.e("Listner", "SetNull1")
                        mainActivity?.setOnBackPressedListener(null)
                    }
                    mainUrl.notifyWindowsChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openWindow(url: String, isViewGone: Boolean) {
        try {
            val args = Bundle()
            args.putString("url", url)
            args.putBoolean("viewgone", isViewGone)

            // The URL and the view flag travel as fragment arguments under the keys `url` and
            // `viewgone`.
            val browserWindow = BrowserWindow()
            browserWindow.arguments = args

            val fragmentManager = parentFragmentManager
            if (fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.add(
                    R.id.main,
                    browserWindow,
                    null
                )
                transaction.commit()
            }

            windows.add(browserWindow)
            // Because this is launched in `lifecycleScope`, it does not run once this fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch {
                mainActivity?.setOnBackPressedListener(browserWindow)
            }
            Log.e("Listner", browserWindow.toString())

            // Check if the window list has more than one window, and remove the previous window
            if (windows.size > 1) {
                // For example, with `windows` as [A], opening B gives [A, B], and index size-2 is
                // A. If A has a view, `removeWindow(A)` leaves [B] and makes B visible and the
                // back target. Because `commit` is asynchronous, a window opened just before may
                // have no view yet, and then it is kept.
                val lastWindow = windows.get(windows.size - 2)
                if (lastWindow.view != null) {
                    removeWindow(lastWindow)
                }
            }

            mainUrl.notifyWindowsChanged()

            // Notify the adapter if necessary (e.g., if using a RecyclerView to show windows)
            recyclerView?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * This list is shared by all instances, in open order, and its last element is the current
         * window.
         */
        var windows: ArrayList<BrowserWindow> = ArrayList()

        /**
         * This single shared instance is notified after every change to `windows`.
         */
        val mainUrl = BrowserManagerCompanion()
    }
}
