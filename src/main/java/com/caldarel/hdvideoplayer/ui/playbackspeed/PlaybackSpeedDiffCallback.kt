/*
 * Lets list diffing match speed rows by id, and redraws a row only when data class equality finds
 * its speed or text changed.
 */
package com.caldarel.hdvideoplayer.ui.playbackspeed

import androidx.recyclerview.widget.DiffUtil

class PlaybackSpeedDiffCallback : DiffUtil.ItemCallback<ModelPlayBackSpeed>() {
    override fun areItemsTheSame(oldItem: ModelPlayBackSpeed, newItem: ModelPlayBackSpeed): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ModelPlayBackSpeed, newItem: ModelPlayBackSpeed): Boolean =
        oldItem == newItem
}
