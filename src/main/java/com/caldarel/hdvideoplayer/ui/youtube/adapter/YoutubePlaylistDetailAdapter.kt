package com.caldarel.hdvideoplayer.ui.youtube.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.databinding.ItemVideoLayoutBinding
import com.caldarel.hdvideoplayer.ui.youtube.model.PlaylistItemModel

/** The videos of a playlist: thumbnail, title, channel and date; a click plays the video. */
class YoutubePlaylistDetailAdapter(
    private val context: Context,
    private val listener: OnPlaylistItemClickListener
) : RecyclerView.Adapter<YoutubePlaylistDetailAdapter.ViewHolder>() {

    interface OnPlaylistItemClickListener {
        fun onItemClick(item: PlaylistItemModel?)
    }

    private var items: List<PlaylistItemModel> = emptyList()
    private var layoutMode = 0

    class ViewHolder(val binding: ItemVideoLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVideoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textViewTitle.text = item.snippet?.title
        holder.binding.textViewDes.text = item.snippet?.videoOwnerChannelTitle
        holder.binding.textViewDate.text = item.snippet?.publishedAt?.substringBefore('T')
        Glide.with(context).load(item.snippet?.thumbnails?.high?.url).into(holder.binding.ImageThumb)
        holder.binding.root.setOnClickListener { listener.onItemClick(item) }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = layoutMode

    @SuppressLint("NotifyDataSetChanged")
    fun setVideoList(list: List<PlaylistItemModel>) {
        items = list
        notifyDataSetChanged()
    }

    fun setLayoutMode(mode: Int) {
        layoutMode = mode
    }
}
