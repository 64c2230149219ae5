/*
 * Adapts a list of favourite entries to one of two row layouts, chosen by the RecyclerView's
 * current layout manager. Both holders bind the same fields, blank the size and date, hide the
 * progress and menu views, load the thumbnail from the entry's url with Glide, and attach a click
 * that passes the entry to onClick. The list is used as given, so changes to it show only after
 * the caller notifies the adapter.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteEntities
import com.caldarel.hdvideoplayer.databinding.ItemVideoBinding
import com.caldarel.hdvideoplayer.databinding.ItemVideoGridBinding
import com.caldarel.hdvideoplayer.utils.AppUtils

/**
 * The rows of the favourites list: each row's thumbnail, name and duration. Rows are grid cells
 * while [recyclerView] has a GridLayoutManager, else list rows. A tap hands the row to [onClick].
 */
class FavoriteAdapter(
    private val activity: FragmentActivity?,
    private val list: ArrayList<FavoriteEntities>,
    private val recyclerView: RecyclerView?,
    private val onClick: (FavoriteEntities) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    /**
     * Checked on every call, so rows created after the layout manager is swapped use the matching
     * layout. A null recyclerView always gives list rows.
     */
    override fun getItemViewType(position: Int): Int =
        if (recyclerView?.layoutManager is GridLayoutManager) VIEW_TYPE_GRID else VIEW_TYPE_LIST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Falls back to the parent's context when no activity was given.
        val inflater = LayoutInflater.from(activity ?: parent.context)
        return if (viewType == VIEW_TYPE_GRID) {
            GridViewHolder(ItemVideoGridBinding.inflate(inflater, parent, false))
        } else {
            ListViewHolder(ItemVideoBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list leaves the row as it was.
        val item = list.getOrNull(position) ?: return
        when (holder) {
            is ListViewHolder -> holder.bind(item)
            is GridViewHolder -> holder.bind(item)
        }
    }

    private fun durationOf(item: FavoriteEntities): String =
        item.duration?.let { AppUtils.getDurationString(it) }.orEmpty()

    inner class ListViewHolder(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavoriteEntities) {
            binding.name.text = item.name
            binding.time.text = durationOf(item)
            binding.size.text = ""
            binding.date.text = ""
            // Every field is set on each bind because holders are reused. The grid holder leaves
            // newtag alone.
            binding.newtag.visibility = View.GONE
            binding.videoProgressBar.visibility = View.GONE
            binding.videoMenu.visibility = View.GONE
            // Glide ties the request to the view and replaces any earlier load into the same
            // recycled ImageView.
            Glide.with(binding.imageView).load(item.url).into(binding.imageView)
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    inner class GridViewHolder(val binding: ItemVideoGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavoriteEntities) {
            binding.name.text = item.name
            binding.time.text = durationOf(item)
            binding.size.text = ""
            binding.date.text = ""
            binding.videoProgressBar.visibility = View.GONE
            binding.videoMenu.visibility = View.GONE
            Glide.with(binding.imageView).load(item.url).into(binding.imageView)
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /**
         * These values are returned by getItemViewType and compared in onCreateViewHolder.
         */
        const val VIEW_TYPE_LIST = 0
        const val VIEW_TYPE_GRID = 1
    }
}
