/*
 * Binds a private copy of the given VideoStreamHistory list to rows and forwards row and menu-icon
 * taps, with the row's item, to the listener. Because the list is copied once, later changes to
 * the caller's list never show. clearData, which empties the copy, is the only change the adapter
 * makes.
 */
package com.caldarel.hdvideoplayer.ui.straming.history

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.HistoryItemBinding

/** The rows of the stream history: the link's host over the link itself, and a menu icon. */
class VideoStreamHistoryAdapter(
    list: List<VideoStreamHistory>,
    private val listener: VideoStreamHistoryClickListener
) : RecyclerView.Adapter<VideoStreamHistoryAdapter.ViewHolder>() {

    private val items = list.toMutableList()

    class ViewHolder(val binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Uri.host is null for a link with no scheme or authority, and then the whole URL fills
        // both lines.
        holder.binding.bookmarkTextView.text = Uri.parse(item.url).host ?: item.url
        holder.binding.urlTextView.text = item.url
        holder.binding.root.setOnClickListener { listener.onVideoStreamHistoryClick(item) }
        holder.binding.imgSetting.setOnClickListener { listener.onMenuClick(holder.binding.imgSetting, item) }
    }

    override fun getItemCount() = items.size

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }
}
