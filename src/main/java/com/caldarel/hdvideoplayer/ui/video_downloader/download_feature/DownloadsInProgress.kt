/*
 * Shows the download queue from a copy of the saved queues and listens to DownloadQueueHandler
 * while its view exists. Progress updates only the first row, and a finish or stop reloads the
 * copy from disk. Each user change (delete, rename, reorder) loads a fresh copy, applies the
 * change, saves it and adopts it. When the change touches the entry being downloaded, the handler
 * is paused first. DownloadRearranger drives dragging through the public getters and the touch
 * switch.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.DownloadQueueHandler
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.VideoDetailsFetcher

/**
 * The downloads waiting or in progress, first the one downloading. A tap on a row asks to pause,
 * resume or cancel; its buttons delete or rename the entry, and the move handle drags it to
 * another place in the queue (DownloadRearranger).
 */
class DownloadsInProgress : Fragment(), DownloadQueueHandler.Listener {

    private var queues = DownloadQueues()
    private var list: RecyclerView? = null
    private var adapter: DownloadListAdapter? = null
    private var rearranger: DownloadRearranger? = null
    /**
     * Read by the layout manager: when false, the list cannot scroll.
     */
    private var listTouchEnabled = true
    /**
     * Bytes done and total for the first entry, from onProgress. A total of -1 means unknown, so
     * neither the total nor the bar is shown.
     */
    private var downloaded = 0L
    private var total = -1L
    /**
     * This entry is shown as Failed until the next startDownload.
     */
    private var failed: DownloadVideo? = null

    /**
     * Uses requireContext, so it may be read only while attached.
     */
    private val handler: DownloadQueueHandler get() = DownloadQueueHandler.get(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.downloads_in_progress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queues = DownloadQueues.load(requireContext())
        val listView = view.findViewById<RecyclerView>(R.id.downloadsList)
        // Scrolling is checked on every gesture, so toggling listTouchEnabled takes effect without
        // rebuilding the list.
        listView.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = listTouchEnabled && super.canScrollVertically()
        }
        adapter = DownloadListAdapter()
        listView.adapter = adapter
        list = listView
        rearranger = DownloadRearranger(requireContext(), this)
        handler.listener = this
    }

    override fun onDestroyView() {
        // Clears the listener only if it is still this page, so a newer page that registered
        // meanwhile keeps its updates.
        if (handler.listener === this) handler.listener = null
        list = null
        adapter = null
        rearranger = null
        super.onDestroyView()
    }

    fun getAdapter(): DownloadListAdapter? = adapter

    /**
     * Returns the live list of the shown copy. Reordering it changes the rows, and saveQueues
     * writes that order.
     */
    fun getDownloads(): MutableList<DownloadVideo> = queues.getList()

    fun getDownloadListHeight(): Float = list?.height?.toFloat() ?: 0f

    fun enableDownloadListTouch() {
        listTouchEnabled = true
    }

    fun disableDownloadListTouch() {
        listTouchEnabled = false
    }

    /** Saves the order shown here into the queues on disk. */
    fun saveQueues() {
        // Reorders a fresh copy instead of saving this one, so entries queued or finished since
        // loading are kept or stay gone. For example, shown [B, A] over disk [A, B, C] saves [B,
        // A, C].
        val context = context ?: return
        val fresh = DownloadQueues.load(context)
        fresh.reorder(queues.getList())
        fresh.save(context)
        queues = fresh
    }

    fun startDownload() {
        failed = null
        handler.start()
        adapter?.notifyDataSetChanged()
    }

    fun pauseDownload() {
        handler.pause()
        adapter?.notifyDataSetChanged()
    }

    /** Removes [video] from the queue and deletes its partly downloaded file. */
    fun delete(video: DownloadVideo) {
        val context = context ?: return
        // Decided from the shown copy's first entry while the handler runs.
        val wasDownloading = handler.isRunning && queues.getTopVideo() == video
        // The running download is paused with await = true before its record and file change, then
        // restarted afterwards on whatever the queue holds.
        if (wasDownloading) handler.pause(await = true)
        val fresh = DownloadQueues.load(context)
        fresh.remove(video)
        fresh.save(context)
        queues = fresh
        DownloadQueues.fileOf(video).delete()
        if (wasDownloading) handler.start()
        adapter?.notifyDataSetChanged()
    }

    private fun rename(video: DownloadVideo) {
        val input = EditText(requireContext())
        input.setText(video.name)
        AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                if (name.isNotEmpty() && name != video.name) renameTo(video, name)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun renameTo(video: DownloadVideo, name: String) {
        val context = context ?: return
        val wasDownloading = handler.isRunning && queues.getTopVideo() == video
        if (wasDownloading) handler.pause(await = true)
        val fresh = DownloadQueues.load(context)
        // The entry is looked up by id in the fresh copy, since that copy is the one saved. If the
        // entry has left the queue, nothing is renamed.
        val entry = fresh.getList().firstOrNull { it == video } ?: return
        // The old path is taken before the name changes, since fileOf builds it from the name. For
        // example, renaming "clip.mp4" to "trip" moves the partial file to "trip.mp4".
        val part = DownloadQueues.fileOf(entry)
        entry.name = name
        if (part.exists()) part.renameTo(DownloadQueues.fileOf(entry))
        fresh.save(context)
        queues = fresh
        if (wasDownloading) handler.start()
        adapter?.notifyDataSetChanged()
    }

    private fun askPause(video: DownloadVideo) {
        val downloading = handler.isRunning && queues.getTopVideo() == video
        val sheet = PauseDownloadBottomsheet()
        // isPause is true when this entry is not the one running. The callback deletes for type
        // "1"; otherwise it pauses or starts the whole handler, not this entry alone.
        sheet.arguments = Bundle().apply { putBoolean("isPause", !downloading) }
        sheet.setPauseListener { type, isPause ->
            when {
                type == "1" -> delete(video)
                isPause -> pauseDownload()
                else -> startDownload()
            }
        }
        sheet.show(childFragmentManager, "PauseDownloadBottomsheet")
    }

    private fun statusOf(video: DownloadVideo, position: Int): String = when {
        // Failed takes precedence. Row 0 shows bytes while running, adding " / total" only when
        // the total is known, or Paused when stopped; later rows show Waiting.
        video == failed -> "Failed"
        position == 0 && handler.isRunning -> {
            val shown = if (total > 0) " / " + VideoDetailsFetcher.formatSize(total) else ""
            VideoDetailsFetcher.formatSize(downloaded) + shown
        }
        position == 0 -> "Paused"
        else -> "Waiting"
    }

    override fun onProgress(video: DownloadVideo, downloaded: Long, total: Long) {
        this.downloaded = downloaded
        this.total = total
        // Redraws only the first row, and only when the shown copy agrees on which entry is
        // running.
        if (queues.getTopVideo() == video) adapter?.notifyItemChanged(0)
    }

    override fun onFinished(video: DownloadVideo) {
        downloaded = 0
        total = -1
        // Reloaded from disk so the rows follow the saved queues after a download ends.
        context?.let { queues = DownloadQueues.load(it) }
        adapter?.notifyDataSetChanged()
    }

    override fun onFailed(video: DownloadVideo, error: String?) {
        failed = video
        context?.let { Toast.makeText(it, error ?: "Download failed", Toast.LENGTH_SHORT).show() }
        adapter?.notifyDataSetChanged()
    }

    override fun onStopped() {
        // downloads queued while the list was open show once a run ends
        context?.let { queues = DownloadQueues.load(it) }
        adapter?.notifyDataSetChanged()
    }

    inner class DownloadItem(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.downloadVideoName)
        val ext: TextView = view.findViewById(R.id.downloadVideoExt)
        val statusText: TextView = view.findViewById(R.id.downloadProgressText)
        val progressBar: ProgressBar = view.findViewById(R.id.downloadProgressBar)
        val deleteButton: View = view.findViewById(R.id.deleteDownloadItem)
        val renameButton: View = view.findViewById(R.id.renameDownloadVideo)
        val moveButton: View = view.findViewById(R.id.moveButton)

        fun getStatus(): String = statusText.text.toString()

        fun getProgress(): Int = progressBar.progress

        fun getNameMaxWidth(): Int = name.maxWidth
    }

    inner class DownloadListAdapter : RecyclerView.Adapter<DownloadItem>() {
        /**
         * -1 hides no row.
         */
        private var selectedItemPosition = -1

        /** The row being dragged stays hidden while its floating copy moves; -1 for none. */
        fun setSelectedItemPosition(position: Int) {
            selectedItemPosition = position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadItem =
            DownloadItem(LayoutInflater.from(parent.context).inflate(R.layout.downloads_in_progress_item, parent, false))

        override fun getItemCount(): Int = queues.getList().size

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: DownloadItem, position: Int) {
            val video = queues.getList()[position]
            // Set on every bind, since a recycled holder keeps the visibility of the row it showed
            // before.
            holder.itemView.visibility = if (position == selectedItemPosition) View.INVISIBLE else View.VISIBLE
            holder.name.text = video.name
            holder.ext.text = ".${video.type}"
            holder.statusText.text = statusOf(video, position)
            holder.progressBar.progress =
                if (position == 0 && total > 0) (downloaded * 100 / total).toInt() else 0
            holder.itemView.setOnClickListener { askPause(video) }
            holder.deleteButton.setOnClickListener { delete(video) }
            holder.renameButton.setOnClickListener { rename(video) }
            // A press starts the drag for this row, and every event of the gesture then goes to
            // the rearranger, whose answer decides consumption. After the view is destroyed,
            // touches are not handled.
            holder.moveButton.setOnTouchListener { view, event ->
                val drag = rearranger ?: return@setOnTouchListener false
                if (event.action == MotionEvent.ACTION_DOWN) drag.start(holder, video)
                drag.onTouch(view, event)
            }
        }
    }
}
