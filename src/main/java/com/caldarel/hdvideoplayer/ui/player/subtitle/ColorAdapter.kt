/*
 * Shows colour swatches and marks the one at selectedPosition, which the caller supplies. A tap
 * moves the mark to the tapped row, redraws the old and new rows, and hands the colour value, not
 * its index, to onSelected.
 */
package com.caldarel.hdvideoplayer.ui.player.subtitle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.ItemColorBinding

/** Colours the subtitle text can take; the chosen one is marked. */
class ColorAdapter(
    private val colors: List<Int>,
    var selectedPosition: Int,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.colorView.setBackgroundColor(colors[position])
        holder.binding.viewBG.isSelected = position == selectedPosition
        holder.binding.root.setOnClickListener {
            val previous = selectedPosition
            // Read from the holder when the click happens, not taken from bind time; e.g. tapping
            // the third swatch sets 2 and sends colors[2].
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onSelected(colors[selectedPosition])
        }
    }
}
