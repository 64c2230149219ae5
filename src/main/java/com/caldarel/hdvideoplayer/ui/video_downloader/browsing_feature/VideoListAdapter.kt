/*
 * Shows the items of a VideoListManager and keeps each row's state on its FoundVideo (checked,
 * expanded, details, name), so a row rebound after scrolling looks the same. Download and delete
 * go back to the manager: download queues just that one video, and delete removes it. Details are
 * fetched in the background and land in the holder that asked for them, while also being saved on
 * the video. A rename edits the name in place and redraws the row.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.hd.video.player.allformats.mediaplayer.R

/**
 * Rows of the found-videos list: size, name and type, a check box that marks the video for
 * queueing, and an expandable part with its details (read over HTTP), rename, download and delete.
 */
class VideoListAdapter(private val manager: VideoListManager) :
    RecyclerView.Adapter<VideoListAdapter.VideoItem>() {

    class VideoItem(view: View) : RecyclerView.ViewHolder(view) {
        val size: TextView = view.findViewById(R.id.videoFoundSize)
        val name: TextView = view.findViewById(R.id.videoFoundName)
        val ext: TextView = view.findViewById(R.id.videoFoundExt)
        val check: CheckBox = view.findViewById(R.id.videoFoundCheck)
        val expand: View = view.findViewById(R.id.videoFoundExpand)
        val detailsProgress: ProgressBar = view.findViewById(R.id.videoFoundExtractDetailsProgress)
        val detailsText: TextView = view.findViewById(R.id.videoFoundDetailsText)
        val detailsButton: View = view.findViewById(R.id.videoFoundDetailsBtn)
        val rename: View = view.findViewById(R.id.videoFoundRename)
        val download: View = view.findViewById(R.id.videoFoundDownload)
        val delete: View = view.findViewById(R.id.videoFoundDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItem =
        VideoItem(LayoutInflater.from(parent.context).inflate(R.layout.videos_found_item, parent, false))

    override fun getItemCount(): Int = manager.size

    override fun onBindViewHolder(holder: VideoItem, position: Int) {
        val video = manager.items[position]
        // Size is stored as text. A null or non-numeric value becomes -1 and shows "unknown";
        // "1048576" shows "1.0 MB".
        holder.size.text = VideoDetailsFetcher.formatSize(video.size?.toLongOrNull() ?: -1L)
        holder.name.text = video.name
        // Example: "mp4" shows ".mp4"; a null type leaves the field empty.
        holder.ext.text = video.type?.let { ".$it" }
        // Detached first, because otherwise setting isChecked on a recycled box would write into
        // the previous row's video.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = video.checked
        holder.check.setOnCheckedChangeListener { _, checked -> video.checked = checked }
        holder.expand.visibility = if (video.expanded) View.VISIBLE else View.GONE
        // Hidden on every bind; a fetch shows it again only on its own tap.
        holder.detailsProgress.visibility = View.GONE
        // Details from an earlier fetch stay on the video and reappear after rebinding.
        holder.detailsText.text = video.details
        holder.itemView.setOnClickListener {
            video.expanded = !video.expanded
            // The position is read at click time, since the bound position may have moved by then.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.detailsButton.setOnClickListener { fetchDetails(holder, video) }
        holder.rename.setOnClickListener { rename(holder, video) }
        // Only this one video is queued, whether or not it is checked.
        holder.download.setOnClickListener { manager.queue(listOf(video)) }
        holder.delete.setOnClickListener { manager.remove(video) }
    }

    private fun fetchDetails(holder: VideoItem, video: FoundVideo) {
        // A video without a link fetches nothing.
        val link = video.link ?: return
        holder.detailsProgress.visibility = View.VISIBLE
        VideoDetailsFetcher().fetch(link, object : VideoDetailsCallback {
            override fun onFetched(details: String) {
                video.details = details
                // Success is kept on the video, but an error (below) is only shown and disappears
                // on the next rebind.
                holder.detailsProgress.visibility = View.GONE
                holder.detailsText.text = details
            }

            override fun onUnFetched(error: String?) {
                holder.detailsProgress.visibility = View.GONE
                holder.detailsText.text = error
            }
        })
    }

    private fun rename(holder: VideoItem, video: FoundVideo) {
        val input = EditText(holder.itemView.context)
        input.setText(video.name)
        AlertDialog.Builder(holder.itemView.context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                // A blank or whitespace-only entry keeps the old name.
                if (name.isNotEmpty()) {
                    video.name = name
                    // The row's position is read when OK is pressed, not when the dialog opened.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
