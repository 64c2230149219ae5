/*
 * Shows a list of playback speed options as buttons and diffs list updates through
 * PlaybackSpeedDiffCallback. The selected row index lives in a companion object, so every instance
 * of the adapter shares it and it outlives any one of them. selectMode and defaultMode change it
 * and redraw all rows. Clicks pass the row position and its bound model to the listener; the
 * adapter itself never changes the selection on click.
 */
package com.caldarel.hdvideoplayer.ui.playbackspeed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemPlaybackspeedBinding

open class AdapterPlaybackSpeedSelection(
    private val context: Context,
    private val listener: PlayBackSpeedButtonListener
) :
    ListAdapter<ModelPlayBackSpeed, RecyclerView.ViewHolder>(PlaybackSpeedDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val speedModel = getItem(position)
        (holder as ViewHolder).bind(speedModel, position= position, selectedItemPosition = selectedItemPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPlaybackspeedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(context, listener, binding)
    }

    class ViewHolder(
        private val context: Context,
        listener: PlayBackSpeedButtonListener,
        private val binding: ItemPlaybackspeedBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        init {
            // Set once per holder as a binding variable, so each click reads the model bound at
            // that moment rather than a captured item.
            binding.clickListener = View.OnClickListener { view -> onItemClick(this, listener, view) }

        }
        companion object {

            private fun highlightItemAt(
                binding: ItemPlaybackspeedBinding,
                position: Int,
                selectedItemPosition: Int
            ) {
                    binding.buttonSpeed.setBackgroundResource(if (selectedItemPosition == position) R.drawable.bg_playback_button_select else R.drawable.bg_playback_button)
            }

            @JvmStatic
            fun onItemClick(
                holder: ViewHolder,
                listener: PlayBackSpeedButtonListener,
                view: View
            ) {
                // Returns without a callback when no model is bound yet. adapterPosition is the
                // holder's current position, and it is RecyclerView.NO_POSITION if the row has
                // been removed.
                val item = holder.binding.modelPlayBackSpeed ?: return
                listener.onPlayBackButtonClick(holder.adapterPosition, item)
            }

        }

        fun bind(item: ModelPlayBackSpeed, position: Int, selectedItemPosition: Int) {
            // The background is recomputed from the shared index on every bind, so recycled
            // holders drop an old highlight. With the default index 1, only the second row gets
            // the selected background.
            highlightItemAt(binding, position, selectedItemPosition)
            binding.modelPlayBackSpeed = item
            // Forces the bound views to update now rather than on the next frame, so a reused row
            // does not briefly show the previous speed.
            binding.executePendingBindings()
        }
    }

    fun selectMode(position: Int) {
        selectedItemPosition = position
        // Redraws every row, since the highlight is computed in bind from the shared index.
        notifyDataSetChanged()
    }

    fun defaultMode() {
        // Restores index 1, the same value the companion starts with.
        selectedItemPosition = 1
        notifyDataSetChanged()
    }

    companion object {
        /**
         * An index outside the current list highlights no row.
         */
        var selectedItemPosition = 1
    }

}
