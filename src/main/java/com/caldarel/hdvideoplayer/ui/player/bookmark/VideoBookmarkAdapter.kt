/*
 * Binds each bookmark's name and formatted time into a row and sends row, rename and delete taps
 * to the three callbacks. ListAdapter uses DIFF to work out which rows changed when a new list is
 * submitted.
 */
package com.caldarel.hdvideoplayer.ui.player.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.ItemVideoBookmarkBinding
import com.caldarel.hdvideoplayer.utils.AppUtils

/** The bookmarks of one video: tap to jump there, rename or delete. */
class VideoBookmarkAdapter(
    private val onClick: (VideoBookmark) -> Unit,
    private val onRename: (VideoBookmark) -> Unit,
    private val onDelete: (VideoBookmark) -> Unit
) : ListAdapter<VideoBookmark, VideoBookmarkAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemVideoBookmarkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVideoBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bookmark = getItem(position)
        /**
         * An unnamed bookmark gets a number from the row's position at bind time, so the first row
         * reads "Bookmark 1". The number belongs to the row, not to the bookmark.
         */
        holder.binding.tvBookmark.text = bookmark.name.ifEmpty { "Bookmark ${position + 1}" }
        holder.binding.tvPosition.text = AppUtils.stringForTime(bookmark.position) ?: ""
        holder.binding.root.setOnClickListener { onClick(bookmark) }
        holder.binding.bookmarkRename.setOnClickListener { onRename(bookmark) }
        holder.binding.bookmarkDelete.setOnClickListener { onDelete(bookmark) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<VideoBookmark>() {
            // Rows are matched by database id and their contents by every field, so a rename
            // rebinds only that row.
            override fun areItemsTheSame(oldItem: VideoBookmark, newItem: VideoBookmark) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VideoBookmark, newItem: VideoBookmark) = oldItem == newItem
        }
    }
}
