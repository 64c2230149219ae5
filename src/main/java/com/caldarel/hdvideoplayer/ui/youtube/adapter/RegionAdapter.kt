/*
 * Shows region names as rows, with one selected row highlighted. selectedPosition is the only
 * selection state. A tap moves it, redraws the old and new rows and reports the region name
 * through onRegionSelected. updateRegions replaces the list using DiffUtil but leaves
 * selectedPosition as a plain index, so after an update the highlight stays on the same position
 * rather than the same name.
 */
package com.caldarel.hdvideoplayer.ui.youtube.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R

class RegionAdapter(
    private val context: Context,
    private var regions: List<String>,
    private val onRegionSelected: (String) -> Unit
) : RecyclerView.Adapter<RegionAdapter.RegionViewHolder>() {
    /**
     * Holds NO_POSITION until the first tap, so no row starts highlighted.
     */
    private var selectedPosition = RecyclerView.NO_POSITION // Track the selected item position

    class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val regionNameTextView: TextView = itemView.findViewById(R.id.region)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_region, parent, false)
        return RegionViewHolder(view)
    }

    /**
     * The diff is computed against the old list before regions is replaced. The updates are
     * dispatched afterwards, so rebound rows read the new list.
     */
    fun updateRegions(newRegions: List<String>) {
        val diffResult =
            DiffUtil.calculateDiff(StringDiffCallback(regions, newRegions))
        regions = newRegions
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val regionName = regions[position]
        holder.regionNameTextView.text = regionName
        // Both branches set the tint and the text colour, so a recycled row never keeps the
        // colours of its previous binding.
        if (selectedPosition == position) {
            val purple = ContextCompat.getColor(context, R.color.grey01)
            holder.regionNameTextView.backgroundTintList = ColorStateList.valueOf(purple)
            holder.regionNameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))

        } else {
            val purple = ContextCompat.getColor(context, R.color.grey)
            holder.regionNameTextView.backgroundTintList = ColorStateList.valueOf(purple)
            holder.regionNameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))

        }
        // The position is read when the row is tapped, and the listener is replaced on every bind.
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The old position is kept so that both the previously selected row and the new one
            // are redrawn. Tapping the selected row again redraws it twice and still reports the
            // region.
            val oldSelectedPosition = selectedPosition
            selectedPosition = clickedPosition


            notifyItemChanged(oldSelectedPosition)
            notifyItemChanged(selectedPosition)
            onRegionSelected(regionName) // Notify the listener about the selection
        }
    }

    override fun getItemCount(): Int = regions.size


    /**
     * Equal strings count as the same item with the same contents, so a region that keeps its name
     * is treated as unchanged.
     */
    class StringDiffCallback(
        private val oldList: List<String>,
        private val newList: List<String>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
