/*
 * Binds a list of Status items to grid cells and passes taps on a cell, its share button and its
 * save button to the StatusClickListener the screen supplies. Each cell's check box adds or
 * removes its status in a selection set the adapter owns, and every change reports the whole
 * selection through onSelectionChanged. setData replaces the list and keeps only the selected
 * statuses still in it; clearSelection empties the set, redraws and reports an empty list.
 */
package com.caldarel.hdvideoplayer.ui.status_saver

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.databinding.ItemStatusNewBinding
import com.caldarel.hdvideoplayer.ui.status_saver.model.Status

/**
 * The status grid of the status saver: a thumbnail (with a play mark for videos), share, save
 * (hidden in the saved list and once saved) and a check box for saving several at once.
 */
class StatusVidAdapterNew(
    private var list: List<Status>,
    private val listener: StatusClickListener,
    private val isSavedList: Boolean = false
) : RecyclerView.Adapter<StatusVidAdapterNew.StatusViewHolder>() {

    /** What the screen does with a status. */
    interface StatusClickListener {
        fun onStatusOpen(status: Status, position: Int)
        fun onStatusShare(status: Status)
        fun onStatusSave(status: Status)
        fun onSelectionChanged(selected: List<Status>)
    }

    /**
     * Insertion order is kept, so selectedStatuses lists statuses in the order they were checked.
     */
    private val selected = LinkedHashSet<Status>()

    fun setData(list: List<Status>) {
        this.list = list
        // Matching uses data-class equality over every constructor field, isSaved included, so a
        // status whose isSaved changed between two reads no longer matches and leaves the
        // selection.
        selected.retainAll(list.toSet())
        notifyDataSetChanged()
    }

    fun selectedStatuses(): List<Status> = selected.toList()

    fun clearSelection() {
        selected.clear()
        notifyDataSetChanged()
        listener.onSelectionChanged(emptyList())
    }

    class StatusViewHolder(val binding: ItemStatusNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder =
        StatusViewHolder(ItemStatusNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val status = list[position]
        with(holder.binding) {
            Glide.with(recentImage).load(status.uri).centerCrop().into(recentImage)
            recentPlay.visibility = if (status.isVideo) View.VISIBLE else View.GONE
            recentDownloadfile.visibility = if (isSavedList || status.isSaved) View.GONE else View.VISIBLE
            statusCheck.visibility = if (isSavedList) View.GONE else View.VISIBLE
            // The listener is cleared before isChecked is set; otherwise a recycled cell's old
            // listener would fire for the previous status and change the selection while
            // rebinding.
            statusCheck.setOnCheckedChangeListener(null)
            statusCheck.isChecked = status in selected
            statusCheck.setOnCheckedChangeListener { _, checked ->
                if (checked) selected.add(status) else selected.remove(status)
                listener.onSelectionChanged(selectedStatuses())
            }
            recentShare.setOnClickListener { listener.onStatusShare(status) }
            recentDownloadfile.setOnClickListener { listener.onStatusSave(status) }
            // The position is read at tap time, so it follows later inserts and removals; it is
            // NO_POSITION (-1) if the item is gone.
            root.setOnClickListener { onStatusClick(this@StatusVidAdapterNew, holder.bindingAdapterPosition, status, it) }
        }
    }

    companion object {
        /** A tap on a status opens it. */
        @JvmStatic
        fun onStatusClick(adapter: StatusVidAdapterNew, position: Int, status: Status, view: View?) {
            adapter.listener.onStatusOpen(status, position)
        }
    }
}
