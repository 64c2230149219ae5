/*
 * Describes one top-bar feature; imageTitle also selects the adapter's per-feature display rules.
 */
package com.caldarel.hdvideoplayer.ui.player.videoplayerui

data class ModelPlayerTopFeatures(
    val id: Int,
    val drawable: Int,
    var selectedDrawable: Int? = null,
    val imageTitle: String,
    val showTitle: Boolean,
    val isNew: Boolean,
    val isSelected: Boolean
)
