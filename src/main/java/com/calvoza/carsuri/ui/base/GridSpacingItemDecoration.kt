/*
 * Sets item offsets in a grid RecyclerView so that every column ends up the same width while the
 * edges and gaps stay as given.
 */
package com.calvoza.carsuri.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid of spanCount columns: spacing between cells, edgeSpacing before the first and after the
 * last column.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no adapter position, so it gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Every column gets the same width: the edges and gaps are shared out evenly
        val total = edgeSpacing * 2 + spacing * (spanCount - 1)
        val perItem = total / spanCount
        // Example with spanCount 3, spacing 10 and edgeSpacing 20: total is 60 and perItem is 20.
        // Column 0 gets left 20 and right 0, column 1 gets left 10 and right 10, column 2 gets
        // left 0 and right 20. That makes each gap 10 and each edge 20.
        outRect.left = edgeSpacing + column * (spacing - perItem)
        outRect.right = perItem - outRect.left
        // Every row after the first gets spacing above it.
        if (position >= spanCount) outRect.top = spacing
    }
}
