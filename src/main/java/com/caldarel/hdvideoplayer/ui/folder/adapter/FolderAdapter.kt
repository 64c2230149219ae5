/*
 * Binds VideoFolder rows to item_folder views and passes taps to an OnClickListner. setData
 * replaces the whole list at once, and the listener is set once after construction.
 */
package com.caldarel.hdvideoplayer.ui.folder.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemFolderBinding
import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder

/**
 * The video folders: each row shows the folder's name and how many videos it holds; a tap
 * reports the folder's id and name.
 */
class FolderAdapter(
    private val context: Context,
    private var list: List<VideoFolder>
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    /**
     * Null until setOnClickListner is called, so taps before then are ignored.
     */
    private var onClickFolder: OnClickListner? = null

    fun setOnClickListner(onClickListner: OnClickListner) {
        onClickFolder = onClickListner
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<VideoFolder>) {
        // The adapter keeps the passed list itself, and notifyDataSetChanged rebinds every visible
        // row.
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder =
        FolderViewHolder(ItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = list[position]
        holder.bind(folder)
        holder.binding.root.setOnClickListener {
            // The folder is captured at bind time, and its id goes out as decimal text, so 12
            // becomes "12".
            onClickFolder?.onClickListner(folder.id.toString(), folder.name)
        }
    }

    inner class FolderViewHolder(val binding: ItemFolderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoFolder) {
            binding.name.text = item.name
            // The count, a space, then the text of R.string.videos.
            binding.count.text = "${item.videoCount} ${context.getString(R.string.videos)}"
        }
    }
}
