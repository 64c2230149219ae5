package com.caldarel.hdvideoplayer.ui.youtube.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.databinding.ItemVideoLayoutBinding
import com.caldarel.hdvideoplayer.ui.youtube.model.YoutubePlayistModel

/** A channel's playlists: thumbnail, title, channel and date; a click opens the playlist. */
class YoutubePlaylistAdapter(
    private val context: Context,
    private val listener: OnPlaylistItemClickListener
) : RecyclerView.Adapter<YoutubePlaylistAdapter.ViewHolder>() {

    interface OnPlaylistItemClickListener {
        fun onItemClick(item: YoutubePlayistModel?)
    }

    private var items: List<YoutubePlayistModel> = emptyList()
    private var layoutMode = 0

    class ViewHolder(val binding: ItemVideoLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVideoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textViewTitle.text = item.snippet?.title
        holder.binding.textViewDes.text = item.snippet?.channelTitle
        holder.binding.textViewDate.text = item.snippet?.publishedAt?.substringBefore('T')
        Glide.with(context).load(item.snippet?.thumbnails?.high?.url).into(holder.binding.ImageThumb)
        holder.binding.root.setOnClickListener { listener.onItemClick(item) }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = layoutMode

    @SuppressLint("NotifyDataSetChanged")
    fun setVideoList(list: List<YoutubePlayistModel>) {
        items = list
        notifyDataSetChanged()
    }

    fun setLayoutMode(mode: Int) {
        layoutMode = mode
    }
}
