/*
 * Lists subtitle position names and marks the row at selectedPosition, which the caller supplies.
 * A tap moves the mark, redraws the old and new rows, and reports the new index to onSelected.
 */
package com.caldarel.hdvideoplayer.ui.player.subtitle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.ItemPositionSelectionBinding

/** Where the subtitle sits ("Bottom", "Middle", "Top"); the chosen one is marked. */
class PositionAdapter(
    private val positions: List<String>,
    var selectedPosition: Int,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<PositionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPositionSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPositionSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = positions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvPosition.text = positions[position]
        holder.binding.container.isSelected = position == selectedPosition
        holder.binding.root.setOnClickListener {
            val previous = selectedPosition
            // Taken from the holder at click time rather than from the bound position; with Bottom
            // marked, tapping Top redraws rows 0 and 2 and sends 2.
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onSelected(selectedPosition)
        }
    }
}
