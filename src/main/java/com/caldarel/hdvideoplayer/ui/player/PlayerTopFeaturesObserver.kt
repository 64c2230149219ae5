/*
 * Pushes feature lists into the top-features adapter and, after each non-empty list is applied,
 * scrolls the activity's recycler to its last item.
 */
package com.caldarel.hdvideoplayer.ui.player

import com.caldarel.hdvideoplayer.ui.player.videoplayerui.AdapterPlayerTopFeatures
import com.caldarel.hdvideoplayer.ui.player.videoplayerui.ModelPlayerTopFeatures

class PlayerTopFeaturesObserver(
    private val adapter: AdapterPlayerTopFeatures,
    private val activity: PlayerVideoActivity
) {
    fun onFeaturesChanged(features: List<ModelPlayerTopFeatures>) {
        // An empty list is ignored, so the adapter keeps its previous items.
        if (features.isNotEmpty()) {
            adapter.submitList(features) {
                // Once the list is applied, scroll to the last feature on the next layout pass
                activity.binding?.topfeaturesRecycler?.post {
                    // If the activity's adapter field is null, the scroll target falls back to 0.
                    activity.binding?.topfeaturesRecycler?.scrollToPosition(
                        activity.adapterPlayerTopFeatures?.let { it.itemCount - 1 } ?: 0
                    )
                }
            }
        }
    }
}
