/*
 * Shows a folder's entries in a RecyclerView, with one row layout for both kinds. setData replaces
 * the list and redraws every row, and onBindViewHolder fills a row by its kind. A tap passes the
 * item and its position to the onClick callback through the companion's onDirectoryClick. Glide
 * loads the video thumbnails using the adapter's context.
 */
package com.caldarel.hdvideoplayer.ui.file_manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R

/**
 * A folder's entries: its sub-folders (with how many entries each holds) and its videos (with
 * their thumbnail, duration and size). A tap reports the entry.
 */
class FileManagerDirectoriesAdapter(
    private val context: Context,
    private var list: List<DirectoryModel>,
    private val onClick: (DirectoryModel, Int) -> Unit
) : RecyclerView.Adapter<FileManagerDirectoriesAdapter.EntryViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<DirectoryModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder =
        EntryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_file_manager_dir, parent, false)
        )

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        if (item.isDirectory) {
            // The detail line is the entry count that the model carries.
            holder.detail.text = "${item.count}"
            // Holders are reused, so a Glide load started while this holder showed a video is
            // cancelled first. Otherwise it could finish later and overwrite the folder icon.
            Glide.with(context).clear(holder.icon)
            holder.icon.setImageResource(R.drawable.folder_open_24px)
        } else {
            val video = item.video
            // A file with no MediaStore video shows an empty detail line.
            holder.detail.text = if (video != null) "${video.duration}  ${video.size}" else ""
            // The thumbnail comes from the MediaStore content Uri when there is one, and from the
            // file path otherwise.
            Glide.with(context).load(video?.contentUri ?: item.path).into(holder.icon)
        }
        holder.itemView.setOnClickListener { view -> onDirectoryClick(item, this, position, view) }
    }

    class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.dirIcon)!!
        val name: TextView = view.findViewById<TextView>(R.id.dirName)!!
        val detail: TextView = view.findViewById<TextView>(R.id.dirDetail)!!
    }

    companion object {
        @JvmStatic
        fun onDirectoryClick(item: DirectoryModel, adapter: FileManagerDirectoriesAdapter, position: Int, view: View) {
            adapter.onClick(item, position)
        }
    }
}
