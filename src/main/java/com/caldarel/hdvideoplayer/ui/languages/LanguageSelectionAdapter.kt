/*
 * Shows LanguageSelectionModel rows with a flag, a name and a check mark, and keeps a single row
 * checked. A tap goes through onLanguageClick, which first calls select() to update the flags in
 * the shared model list and rebind only the rows that changed, then passes the language to the
 * listener. The models are changed in place.
 */
package com.caldarel.hdvideoplayer.ui.languages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R

/**
 * The language list. A tap checks that row only (the others are unchecked) and tells the
 * listener which language was picked; nothing is saved here.
 */
class LanguageSelectionAdapter(
    private val languages: List<LanguageSelectionModel>,
    private val listener: LanguageSelectionClickListener
) : RecyclerView.Adapter<LanguageSelectionAdapter.LanguageViewHolder>() {

    interface LanguageSelectionClickListener {
        fun onLanguageClick(language: LanguageSelectionModel?)
    }

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.ivFlag)
        val name: TextView = view.findViewById(R.id.tvLanguageName)
        val check: ImageView = view.findViewById(R.id.ivSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_language_selection, parent, false)
        )

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.flag.setImageDrawable(language.flag)
        holder.name.text = language.name
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the row is
        // checked.
        holder.check.visibility = if (language.selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = language.selected
        holder.itemView.setOnClickListener { view ->
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onLanguageClick(this, current, languages[current], view)
            }
        }
    }

    /** Checks [position] alone and hands its language to the listener. */
    fun select(position: Int) {
        languages.forEachIndexed { index, item ->
            val selected = index == position
            // Only rows whose flag changes are notified: moving the check from row 0 to row 2
            // rebinds just those two rows.
            if (item.selected != selected) {
                item.selected = selected
                notifyItemChanged(index)
            }
        }
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method on the adapter class for Java callers.
         */
        @JvmStatic
        fun onLanguageClick(
            adapter: LanguageSelectionAdapter,
            position: Int,
            language: LanguageSelectionModel?,
            view: View?
        ) {
            adapter.select(position)
            adapter.listener.onLanguageClick(language)
        }
    }
}
