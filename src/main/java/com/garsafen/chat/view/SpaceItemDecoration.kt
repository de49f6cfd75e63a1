/*
 * Adds spacing between grid items in a RecyclerView. For staggered grids, each item's column
 * decides which side gets the full column space. Other layouts use the item position, skipping
 * headNum header items, to split the space evenly across columns and add row and outer margins.
 */
package com.garsafen.chat.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpaceItemDecoration(private val columnSpace: Int, private val spanCount: Int, private val rowSpace: Int) : RecyclerView.ItemDecoration() {

    private var headNum = 0
    private var globalMargin = 0


    constructor(headNum: Int, columnSpace: Int, spanCount: Int, rowSpace: Int, globalMargin: Int = 0) : this(columnSpace, spanCount, rowSpace) {
        this.headNum = headNum
        this.globalMargin = globalMargin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is StaggeredGridLayoutManager) {
            // Missing staggered params count as column 0.
            val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            // 处理瀑布流布局
            val column = params?.spanIndex ?: 0
            // For example, with a space of 20 and 2 spans, column 0 gets 20 on the left and 10 on
            // the right. Column 1 gets 10 and 20, so the outer edges and the middle gap are each
            // 20.
            if (column % spanCount == 0) {
                outRect.left = columnSpace
                outRect.right = columnSpace / spanCount
            } else {
                outRect.left = columnSpace / spanCount
                outRect.right = columnSpace
            }
        } else {
            val position = parent.getChildLayoutPosition(view) - headNum
            // Header items get no offsets.
            if (position < 0) return
            val column = position % spanCount

            // With a space of 30 and 3 columns, the left/right pairs are 0/20, 10/10 and 20/0.
            // Every item loses 20 in total, and each gap between neighbours is 30.
            outRect.left = column * columnSpace / spanCount

            outRect.right = columnSpace - (column + 1) * columnSpace / spanCount

            if (position >= spanCount) {
                outRect.top = rowSpace // item top
            }

            // With one column, column 0 is also the last, but only its left side gets the margin.
            if (column == 0) {
                outRect.left += globalMargin
            } else if (column == spanCount - 1) {
                outRect.right += globalMargin
            }
        }
    }
}
