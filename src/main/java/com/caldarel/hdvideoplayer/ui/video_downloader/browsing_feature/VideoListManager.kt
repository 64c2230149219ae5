/*
 * Keeps a browser window's found videos in memory and, when it is given a list view, drives that
 * view through VideoListAdapter. Every change goes through add, remove or clear, which notify the
 * adapter of the exact rows touched and then call onListChanged. Queuing loads the saved
 * DownloadQueues, adds the chosen videos, saves, and starts DownloadQueueHandler. Queued videos
 * stay listed and are only unchecked.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.app.Activity
import android.widget.Toast
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadQueues
import com.caldarel.hdvideoplayer.utils.AppUtils

/**
 * The videos found on a browser window's pages, shown in its found-videos list. A link is listed
 * once. [onListChanged] runs after each change of the list.
 */
abstract class VideoListManager(val activity: Activity, listView: RecyclerView?) {

    /** Holds the player of a found video being previewed, released with the window. */
    class PlayerHolder(val player: Player?)

    private val videos = ArrayList<FoundVideo>()

    lateinit var recyclerView: RecyclerView

    var playerHolder: PlayerHolder? = null

    val items: List<FoundVideo> get() = videos

    val size: Int get() = videos.size

    /**
     * Without a list view, recyclerView stays uninitialized and adapter() returns null. The list
     * still changes and onListChanged still runs, but no rows are notified.
     */
    init {
        if (listView != null) {
            recyclerView = listView
            listView.adapter = VideoListAdapter(this)
            listView.layoutManager = LinearLayoutManager(activity)
            listView.addItemDecoration(AppUtils.createItemDecoration(activity))
            listView.setHasFixedSize(true)
        }
    }

    abstract fun onListChanged()

    /** Adds a found video unless its link is listed already. */
    fun add(video: FoundVideo) {
        // Duplicates are judged by link alone, so a second find of the same address under another
        // title or page is dropped.
        if (videos.any { it.link == video.link }) return
        videos.add(video)
        adapter()?.notifyItemInserted(videos.size - 1)
        onListChanged()
    }

    fun remove(video: FoundVideo) {
        val index = videos.indexOf(video)
        if (index < 0) return
        videos.removeAt(index)
        adapter()?.notifyItemRemoved(index)
        onListChanged()
    }

    fun clear() {
        videos.clear()
        adapter()?.notifyDataSetChanged()
        onListChanged()
    }

    /** Queues the checked videos and starts the downloads. */
    fun startDownload() {
        queue(videos.filter { it.checked })
    }

    /** Queues [selected] (those with all their details) and starts the downloads. */
    fun queue(selected: List<FoundVideo>) {
        val queues = DownloadQueues.load(activity)
        var added = 0
        // Any missing detail other than chunked skips the video through continue. For example, a
        // find whose name is null is not queued and stays checked.
        for (video in selected) {
            queues.add(
                video.size ?: continue,
                video.type ?: continue,
                video.link ?: continue,
                video.name ?: continue,
                video.page ?: continue,
                video.chunked,
                video.website ?: continue
            )
            video.checked = false
            added++
        }
        // With nothing queued, the saved queues are not written, the downloader isn't started and
        // no toast shows.
        if (added == 0) return
        queues.save(activity)
        DownloadQueueHandler.get(activity).start()
        // Redraws every row so the cleared check boxes show.
        adapter()?.notifyDataSetChanged()
        Toast.makeText(activity, "Download started. See the Downloads panel.", Toast.LENGTH_SHORT).show()
    }

    private fun adapter(): RecyclerView.Adapter<*>? =
        if (::recyclerView.isInitialized) recyclerView.adapter else null
}
