/*
 * Makes grid items with view type 1 or 2 span two columns and all others one, so type 2 returns 2
 * and type 0 returns 1.
 */
package com.caldarel.hdvideoplayer.ui.videos

import androidx.recyclerview.widget.GridLayoutManager

class VideoSpanSizeLookup(private val fragment: VideosFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val viewType: Int? = fragment.adapterfolder?.getItemViewType(position)
        return if (viewType != null && (viewType.toInt() == 1 || viewType.toInt() == 2)) 2 else 1
    }
}
