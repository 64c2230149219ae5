/*
 * A RecyclerView adapter over a fixed list of VideoOptions, with one bottom-sheet row per option
 * showing its label and its icon through Glide. Binding gives each row a click listener that
 * routes through the companion's onOptionClick to the optional VideoOptionsClickListener. The
 * adapter never changes the list, so the item count and the rows always stay in step.
 */
package com.caldarel.hdvideoplayer.ui.allvideo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.databinding.ItemVideoOptionBottomsheetBinding

/**
 * The rows of the video/audio options sheet. A tap reports the option and its row index.
 */
class VideoOptionAdapter(
    private val context: Context,
    private val list: List<VideoOptions>,
    private val listener: VideoOptionsClickListener? = null
) : RecyclerView.Adapter<VideoOptionAdapter.VideoOptionViewHolder>() {

    /**
     * There is one row per option, so an empty list gives an empty sheet.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VideoOptionViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        // Each bind replaces the row's earlier listener, so a recycled view reports only the item
        // it now shows.
        holder.itemView.setOnClickListener { view -> onOptionClick(this, item, position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoOptionViewHolder {
        return VideoOptionViewHolder(
            ItemVideoOptionBottomsheetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class VideoOptionViewHolder(val binding: ItemVideoOptionBottomsheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoOptions) {
            binding.tvVideoOption.text = item.name
            // The icon is already a Drawable, so Glide only places it into the view, tied to the
            // adapter's context.
            Glide.with(context)
                .load(item.icon)
                .into(binding.ivVideoOption)
        }
    }

    interface VideoOptionsClickListener {
        fun onVideoOptionClick(item: VideoOptions, position: Int)
    }

    companion object {
        /** A row was tapped: the listener gets the option and its row index. */
        @JvmStatic
        fun onOptionClick(adapter: VideoOptionAdapter, item: VideoOptions, position: Int, view: View) {
            // With no listener, which is the constructor default, a tap does nothing. The view
            // argument is not used.
            adapter.listener?.onVideoOptionClick(item, position)
        }
    }
}
