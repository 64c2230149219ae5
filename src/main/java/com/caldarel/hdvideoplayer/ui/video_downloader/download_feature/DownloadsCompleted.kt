/*
 * Lists finished downloads from a copy of the queues loaded when the view is made. The inner
 * adapter reads the fragment's current copy, so replacing the copy and notifying refreshes the
 * rows. Playing and sharing hand a FileProvider link with read permission to the chosen app.
 * Deleting saves a fresh copy of the queues and removes the file.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.repository.DownloadRepository
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.VideoDetailsFetcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The finished downloads, newest first. A tap plays the file; the options button shares or
 * deletes it (CompletedDownloadOptionsBottomsheet).
 */
@AndroidEntryPoint
class DownloadsCompleted : Hilt_DownloadsCompleted() {

    @Inject
    lateinit var repository: DownloadRepository

    /**
     * Stays empty until onViewCreated loads the saved queues.
     */
    private var queues = DownloadQueues()
    private var adapter: CompletedAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.downloads_completed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queues = DownloadQueues.load(requireContext())
        val list = view.findViewById<RecyclerView>(R.id.completedList)
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = CompletedAdapter()
        list.adapter = adapter
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    fun getCompleted(): List<DownloadVideo> = queues.getCompleted()

    private fun uriOf(video: DownloadVideo): Uri {
        val context = requireContext()
        // getUriForFile throws unless a FileProvider is declared with the package name plus
        // ".provider" and its paths cover the download folder.
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", DownloadQueues.fileOf(video))
    }

    private fun play(video: DownloadVideo) {
        // The chooser, titled with the video's name, picks a player, and the read grant lets that
        // player open the content link.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uriOf(video), "video/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, video.name))
    }

    private fun share(video: DownloadVideo) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, uriOf(video))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /** Removes [video] from the completed list and deletes its file. */
    fun delete(video: DownloadVideo) {
        // Once detached there is no context, so the delete is skipped.
        val context = context ?: return
        // Loading afresh keeps entries saved since this page opened, and the entry to remove is
        // found by id.
        val fresh = DownloadQueues.load(context)
        fresh.remove(video)
        fresh.save(context)
        queues = fresh
        // The file goes after the record is saved, and a missing file only makes delete return
        // false.
        DownloadQueues.fileOf(video).delete()
        adapter?.notifyDataSetChanged()
    }

    private fun showOptions(video: DownloadVideo) {
        val sheet = CompletedDownloadOptionsBottomsheet()
        sheet.setClickListener { option ->
            when (option) {
                getString(R.string.share) -> share(video)
                // Options are matched by their text, so the sheet must pass the same localized
                // share or delete string.
                getString(R.string.delete) -> delete(video)
            }
        }
        sheet.show(childFragmentManager, "CompletedDownloadOptionsBottomsheet")
    }

    class CompletedItem(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.completedVideoName)
        val info: TextView = view.findViewById(R.id.completedVideoInfo)
        val options: View = view.findViewById(R.id.completedVideoOptions)
    }

    inner class CompletedAdapter : RecyclerView.Adapter<CompletedItem>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedItem =
            CompletedItem(LayoutInflater.from(parent.context).inflate(R.layout.downloads_completed_item, parent, false))

        override fun getItemCount(): Int = queues.getCompleted().size

        override fun onBindViewHolder(holder: CompletedItem, position: Int) {
            val video = queues.getCompleted()[position]
            holder.name.text = video.name
            // Shows the file's length on disk rather than the recorded size, so a missing file
            // shows as 0.
            holder.info.text = ".${video.type}  " + VideoDetailsFetcher.formatSize(DownloadQueues.fileOf(video).length())
            holder.itemView.setOnClickListener { play(video) }
            holder.options.setOnClickListener { showOptions(video) }
        }
    }
}
