/*
 * Lays out RecyclerView items left to right and starts a new row whenever the next item would
 * overflow the layout manager's width, like a flow layout. On each layout pass every attached view
 * is scrapped, then every adapter position is fetched, added, measured and placed in position
 * order. The row cursor (accumulated width, tallest height in the row, current top) is kept only
 * as locals inside onLayoutChildren.
 */
package com.garsafen.chat.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {

    init {
        // Auto-measure lets a wrap_content RecyclerView size itself by running this layout, so its
        // height follows the placed rows.
        isAutoMeasureEnabled = true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // 1. 回收或保存之前所有的 child view
        detachAndScrapAttachedViews(recycler)

        val itemCount = itemCount

        var currentWidth = 0
        var currentHeight = 0 // 当前行的高度
        var top = 0

        // 2. 遍历所有的 data item
        for (i in 0 until itemCount) {
            // 3. 获取 view
            val view = recycler.getViewForPosition(i)
            val params = view.layoutParams as RecyclerView.LayoutParams
            addView(view)

            // 4. 测量 Child View
            measureChildWithMargins(view, 0, 0)
            // Margins are folded into the outer size so the row cursor moves past them;
            // layoutDecorated then insets the view back by the same margins.
            val childWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val childHeight =
                getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin

            // 5. 我们的目标就是一排放不下，就开启第二排, 也就是宽度超出了就开启下一行
            currentWidth += childWidth
            // currentWidth already includes this child, so this tests whether the child's right
            // edge still fits. For example, width 300, row at 250 and child 60 gives 310, so the
            // child wraps.
            if (currentWidth <= width) {
                //不需要换行
                // 6. 记录当前行最高的
                currentHeight = max(currentHeight, childHeight)
                // 7. 布局 Child View
                layoutDecorated(
                    view, currentWidth - childWidth + params.leftMargin, top + params.topMargin,
                    currentWidth - params.rightMargin, top + childHeight - params.bottomMargin
                )
            } else {
                //需要换行
                //当前行还没有高度时，使用该 child 的高度
                if (currentHeight == 0) {
                    currentHeight = childHeight
                }
                // The new row starts below the tallest child of the finished row; heights 40 and
                // 60 in one row push top down by 60.
                top += currentHeight
                // 7. 布局 Child View
                layoutDecorated(
                    view,
                    params.leftMargin,
                    top + params.topMargin,
                    childWidth - params.rightMargin,
                    top + childHeight - params.bottomMargin
                )
                //重置宽度和行高
                currentWidth = childWidth
                // This child is the first and so far tallest item of the new row.
                currentHeight = childHeight
            }
        }
    }
}
