/*
 * Lists text-track language names as rows and keeps one row marked. A tap goes through
 * onLanguageItemClicked, which moves the mark, redraws the old and new rows, and passes both the
 * language and the row index to onSelected.
 */
package com.caldarel.hdvideoplayer.ui.player.subtitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.ItemSubtitleAlignmentPositionBinding

/** The text tracks (languages) the video carries; the chosen one is marked. */
class LanguageAdapter(
    private val languages: List<String>,
    private val onSelected: (String, Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * -1 until the first tap; outside code can read it, but only this class sets it.
     */
    var selectedPosition = -1
        private set

    class ViewHolder(val binding: ItemSubtitleAlignmentPositionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSubtitleAlignmentPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.text1.text = language
        holder.binding.root.isSelected = position == selectedPosition
        holder.binding.root.setOnClickListener { onLanguageItemClicked(this, language, position, it) }
    }

    companion object {
        @JvmStatic
        fun onLanguageItemClicked(adapter: LanguageAdapter, language: String, position: Int, view: View) {
            val previous = adapter.selectedPosition
            adapter.selectedPosition = position
            // With rows A, B and C and A marked, tapping C redraws rows 0 and 2 and sends ("C", 2)
            // to onSelected; with nothing marked, only the tapped row is redrawn.
            if (previous >= 0) adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(position)
            adapter.onSelected(language, position)
        }
    }
}
