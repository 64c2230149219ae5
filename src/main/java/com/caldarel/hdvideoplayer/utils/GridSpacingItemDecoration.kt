/*
 * Sets item offsets for a grid so that outer and inner gaps are equal and every column keeps the
 * same width. It reads each item's span size, column and row from the GridLayoutManager's span
 * lookup.
 */
package com.caldarel.hdvideoplayer.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing pixels around and between the cells of a grid. Rows that span the whole
 * width (headers, ads) get the outer gaps only. With another layout manager every item gets the
 * gap on all sides.
 */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or not yet bound has no adapter position and gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager as? GridLayoutManager
        if (layoutManager == null) {
            outRect.set(spacing, spacing, spacing, spacing)
            return
        }
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val spanSize = lookup.getSpanSize(position)
        val column = lookup.getSpanIndex(position, spanCount)
        if (spanSize >= spanCount) {
            outRect.left = spacing
            outRect.right = spacing
        } else {
            // With spacing 12 in 3 columns, column 0 gets 12 and 4, column 1 gets 8 and 8, and
            // column 2 gets 4 and 12; every cell loses 16 px, and neighbouring gaps add up to 12.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + spanSize) * spacing / spanCount
        }
        // Only the first row gets a top gap; the rows below are separated by the bottom gap of the
        // row above.
        if (lookup.getSpanGroupIndex(position, spanCount) == 0) outRect.top = spacing
        outRect.bottom = spacing
    }
}
