/*
 * DiffUtil first pairs old and new rows by id, then uses == on each pair to decide whether that
 * row must be rebound.
 */
package com.caldarel.hdvideoplayer.ui.player.videoplayerui

import androidx.recyclerview.widget.DiffUtil

/** Features are the same item when their ids match, and unchanged when all fields match. */
class ModelPlayerTopFeaturesDiffCallback : DiffUtil.ItemCallback<ModelPlayerTopFeatures>() {
    override fun areItemsTheSame(oldItem: ModelPlayerTopFeatures, newItem: ModelPlayerTopFeatures): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ModelPlayerTopFeatures, newItem: ModelPlayerTopFeatures): Boolean =
        oldItem == newItem
}
