/*
 * Makes grid items of adapter view types 1 and 2 span two columns and all others one. A null
 * adapter gives a span of one.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import androidx.recyclerview.widget.GridLayoutManager

class VideoSpanSizeLookup(private val fragment: AllVideoFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val viewType = fragment.adaptervideo?.getItemViewType(position)
        
        // View types 1 and 2 take both columns
        return if (viewType == 1 || viewType == 2) 2 else 1
    }
}
