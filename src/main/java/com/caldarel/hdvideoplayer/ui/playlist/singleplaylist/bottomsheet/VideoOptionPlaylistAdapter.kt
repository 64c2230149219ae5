/*
 * Shows a list of VideoOptions as rows, each with its name and an icon loaded through Glide. Row
 * taps go to an optional VideoOptionsClickListener with the option and its position. Without a
 * listener, taps do nothing. Glide loads use the Context passed to the constructor rather than
 * each row view's context.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.databinding.ItemVideoOptionPlaylistBottomsheetBinding
import com.caldarel.hdvideoplayer.ui.allvideo.adapter.VideoOptions

class VideoOptionPlaylistAdapter(
    private val context: Context,
    private val list: List<VideoOptions>,
    private val listener: VideoOptionsClickListener? = null
) : RecyclerView.Adapter<VideoOptionPlaylistAdapter.VideoOptionViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VideoOptionViewHolder, position: Int) {
        // Inside with, this is the option, so the click lambda captures that option together with
        // the bound position.
        with(list[position]) {
            holder.bind(this, position)

            holder.itemView.setOnClickListener {
                listener?.onVideoOptionClick(this, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoOptionViewHolder {
        return VideoOptionViewHolder(
            ItemVideoOptionPlaylistBottomsheetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Inner class, so bind can reach the adapter's context for Glide.
     */
    inner class VideoOptionViewHolder(val binding: ItemVideoOptionPlaylistBottomsheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoOptions, position: Int) {
            binding.apply {
                tvVideoOption.text = item.name

                Glide.with(context)
                    .load(item.icon)
                    .into(ivVideoOption)

            }
        }
    }

    /**
     * Implemented by the bottom sheet that owns the list.
     */
    interface VideoOptionsClickListener {
        fun onVideoOptionClick(item: VideoOptions, position: Int)
    }
}
