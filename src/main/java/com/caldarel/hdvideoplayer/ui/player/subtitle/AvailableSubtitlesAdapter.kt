/*
 * Lists subtitle files as rows showing name and size, and keeps one row marked. A tap goes through
 * onSubtitleClick, which moves the mark, redraws the old and new rows and then passes the tapped
 * file to onSelected.
 */
package com.caldarel.hdvideoplayer.ui.player.subtitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.ItemSubtitlesBinding

/** The subtitle files found for the video; the chosen one is marked. */
class AvailableSubtitlesAdapter(
    private val list: List<SubModel>,
    private val onSelected: (SubModel) -> Unit
) : RecyclerView.Adapter<AvailableSubtitlesAdapter.ViewHolder>() {

    /**
     * -1 means no row is marked yet; outside code can read it, but only this class changes it,
     * through onSubtitleClick.
     */
    var selectedPosition = -1
        private set

    class ViewHolder(val binding: ItemSubtitlesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSubtitlesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sub = list[position]
        holder.binding.tvName.text = sub.name
        holder.binding.tvSize.text = sub.size
        holder.binding.radioUnit.isSelected = position == selectedPosition
        holder.binding.root.setOnClickListener { onSubtitleClick(this, position, sub, it) }
    }

    companion object {
        @JvmStatic
        fun onSubtitleClick(adapter: AvailableSubtitlesAdapter, position: Int, sub: SubModel, view: View) {
            val previous = adapter.selectedPosition
            adapter.selectedPosition = position
            // Skipped for -1, so the first pick redraws only the tapped row; moving the mark from
            // row 0 to row 2 redraws rows 0 and 2.
            if (previous >= 0) adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(position)
            adapter.onSelected(sub)
        }
    }
}
