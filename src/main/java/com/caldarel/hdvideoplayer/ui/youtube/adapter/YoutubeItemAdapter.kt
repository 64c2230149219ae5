/*
 * Shared row logic for the YouTube lists. Subclasses only say how to read an item and what a click
 * does. setVideoList replaces the whole list and redraws every row. For each row, onBindViewHolder
 * asks texts for four strings, shows them, loads the thumbnail with Glide and sends a click back
 * to onClick with that row's item. setLayoutMode only changes the view type every row reports;
 * every type inflates the same layout.
 */
package com.caldarel.hdvideoplayer.ui.youtube.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.databinding.ItemVideoLayoutBinding

/** The rows of the YouTube lists: thumbnail, title, channel and date; a click hands the item on. */
abstract class YoutubeItemAdapter<T>(
    private val context: Context
) : RecyclerView.Adapter<YoutubeItemAdapter.ViewHolder>() {

    /** What a row shows of [item]: title, channel, publish time (ISO), thumbnail address. */
    protected abstract fun texts(item: T): List<String?>

    protected abstract fun onClick(item: T)

    /**
     * setVideoList replaces this whole and stores the given list as it is.
     */
    private var items: List<T> = emptyList()
    private var layoutMode = 0

    class ViewHolder(val binding: ItemVideoLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVideoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        /**
         * Destructuring reads the first four entries, so texts must return at least four; a
         * shorter list throws IndexOutOfBoundsException.
         */
        val (title, channel, published, thumbnail) = texts(item)
        holder.binding.textViewTitle.text = title
        holder.binding.textViewDes.text = channel
        /**
         * Keeps the date part of an ISO time, so YYYY-MM-DDThh:mm:ssZ shows as YYYY-MM-DD; a
         * string without 'T' is shown whole, and null empties the view.
         */
        holder.binding.textViewDate.text = published?.substringBefore('T')
        /**
         * The load follows the lifecycle of the context given to the adapter, not that of the row
         * view.
         */
        Glide.with(context).load(thumbnail).into(holder.binding.ImageThumb)
        /**
         * The listener captures the item from this bind, so a recycled row reports the item it was
         * last bound to.
         */
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size

    /**
     * All rows report the same type, and onCreateViewHolder ignores it.
     */
    override fun getItemViewType(position: Int) = layoutMode

    @SuppressLint("NotifyDataSetChanged")
    fun setVideoList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun setLayoutMode(mode: Int) {
        // No change is notified here, so rows already laid out keep their old type until the
        // adapter is notified again.
        layoutMode = mode
    }
}
