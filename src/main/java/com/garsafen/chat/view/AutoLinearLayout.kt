/*
 * Builds a grid of adapter-made child views inside a LinearLayout, rebuilding every child from
 * scratch on each layout call. layoutMultiRow splits itemCount positions into horizontal rows of
 * columnNum equal-weight cells and falls back to layoutSingleRow when the items fit in one row.
 * Each child gets its position as a tag, and the shared click listener reads that tag into
 * selectedIndex and relays out, so the adapter can render the selected item differently.
 * setMaxSize only stores sizes without laying out, so it has to be called before setAdapter,
 * setSelected or setFixedHeight, which do lay out.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.logE

class AutoLinearLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    // 最大尺寸
    var itemCount = 0

    //数据适配器
    private var adapter: AutoAdapter? = null

    //默认选择 View
    var selectedIndex = 0
    /**
     * Cells per row; it also decides whether layoutMultiRow delegates to layoutSingleRow.
     */
    var columnNum = 2 // 列数

    //是否开启点击功能
    private var clickEnable = true

    // 当处于横向时，是否启用平均排列
    private var singleRowAverage = true

    // 单行排列时，是否让每个 child 平分宽度
    private var averageSpace = true

    //是否开启点击重新布局功能
    private var clickRefreshLayout = true
    var verticalSpacePx = 20
    var horizontalSpacePx = 20
    /**
     * Height in dp; zero keeps the children's own heights.
     */
    private var fixedHeight = 0

    init {
        // The 20 px defaults are replaced here with 10 dp, so the initial spacing follows screen
        // density.
        verticalSpacePx = dpToPx(10)
        horizontalSpacePx = dpToPx(10)
    }

    /**
     * One listener instance is shared by every child; the clicked child is identified only through
     * its tag.
     */
    val clickListener = OnClickListener { view -> onChildClick(this@AutoLinearLayout, view) }

    private fun onChildClick(parent: AutoLinearLayout, view: View) {
        val index = view.tag
        // The tag is the position set during layout; with clickRefreshLayout on, every child is
        // recreated with the new selection.
        parent.selectedIndex = index as Int
        if (clickRefreshLayout) parent.layoutMultiRow()
    }

    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    fun dpToPx(dpVal: Int): Int {
        // The converted value is truncated, not rounded: 10 dp at density 2.75 is 27.5 px and
        // becomes 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun getSelected(): Int {
        return selectedIndex
    }

    /**
     * 已经选择的下标 [selectedIndex] 最好大于等于0，否则一些不能选中的效果需要自行处理逻辑
     * 如：移除 [selectedIndex] 的背景
     */
    fun layoutSingleRow() {
        this.removeAllViews()
        val adapter = this.adapter ?: return
        // Fewer items than columns still fill columnNum slots; e.g. 1 item with 2 columns produces
        // the item plus one empty TextView.
        val totalCount = this.itemCount.coerceAtLeast(columnNum)

        // 如果是横向，采用平均排列的模式，并且用户设置了平均排列
        if (this.orientation == HORIZONTAL && singleRowAverage) {
            // With a weight sum equal to the slot count and weight 1 per child, each slot takes an
            // equal share of the width.
            this.weightSum = totalCount.toFloat()
        }

        for (i in 0 until totalCount) {
            // 数量不足列数时，用空的 TextView 占位
            val childView = if (i >= this.itemCount) TextView(context) else
                adapter.createView(i, this.selectedIndex)

            childView.tag = i
            this.addView(childView)
            val params: LayoutParams = childView.layoutParams as LayoutParams
            if (singleRowAverage && averageSpace) {
                params.weight = 1.0f
                // Zero width with weight makes the width come only from the weight share.
                params.width = 0
            }
            if (fixedHeight != 0) {
                params.height = dpToPx(fixedHeight)
            }
            // Only gaps between children get the horizontal spacing, never the leading edge.
            if (i > 0) {
                params.leftMargin = this.horizontalSpacePx
            }
            childView.layoutParams = params

            if (clickEnable) childView.setOnClickListener(clickListener)
        }
    }

    /**
     * 按列数多行排列，最后一行不足时用不可见 View 补齐
     */
    fun layoutMultiRow() {
        this.removeAllViews()
        val totalCount = this.itemCount
        val adapter = this.adapter ?: return
        // Checks run in this order: no adapter or no items leaves the layout empty, and counts up
        // to columnNum use the single-row path.
        if (totalCount == 0) return
        if (totalCount <= this.columnNum) {
            layoutSingleRow()
            return
        }

        adapter.let {
            var lineStart = 0   // 行索引
            val oneLineViews = ArrayList<View>()
            for (i in 0 until totalCount) {
                try {
                    if (i == selectedIndex) logD("createView == ")
                    val childView = it.createView(i, selectedIndex)
                    childView.tag = i
                    oneLineViews.add(childView)
                    // oneLineViews is cleared after each flush, so its size hits columnNum exactly
                    // when a row is full; the last position flushes a partial row. With 5 items
                    // and 2 columns, rows are [0,1], [2,3], [4, filler].
                    if (oneLineViews.size % this.columnNum == 0 || i == this.itemCount - 1) {
                        val oneRow = LinearLayout(context)
                        oneRow.weightSum = this.columnNum.toFloat()
                        oneRow.orientation = HORIZONTAL
                        this.addView(oneRow)
                        val params = oneRow.layoutParams as LayoutParams
                        // lineStart counts rows already added, so only rows after the first get
                        // the top spacing.
                        if (lineStart > 0) {
                            params.topMargin = this.verticalSpacePx
                        }
                        oneRow.layoutParams = params
                        if (oneLineViews.size < this.columnNum) {
                            val needAddSize = this.columnNum - oneLineViews.size
                            // Invisible fillers still take layout space, keeping the last row's
                            // cells the same width as full rows.
                            for (j in 0 until needAddSize) {
                                val invisibleView = TextView(context)
                                invisibleView.visibility = View.INVISIBLE
                                oneLineViews.add(invisibleView)
                            }
                        }
                        for ((index, view) in oneLineViews.withIndex()) {
                            oneRow.addView(view)
                            val viewParams = view.layoutParams as LayoutParams
                            viewParams.weight = 1.0f
                            viewParams.width = 0
                            if (fixedHeight != 0) {
                                viewParams.height = dpToPx(fixedHeight)
                            }
                            if (index > 0) {
                                viewParams.leftMargin = this.horizontalSpacePx
                            }
                            view.layoutParams = viewParams
                            if (clickEnable) view.setOnClickListener(clickListener)
                        }
                        oneLineViews.clear()
                        lineStart++
                    }
                } catch (e: Exception) {
                    // A failure for one position is logged and the loop moves on to the next
                    // index.
                    logE(e)
                }
            }
        }

    }

    fun setAdapter(adapter: AutoAdapter) {
        this.adapter = adapter
        // Setting the adapter lays out immediately using the itemCount and columnNum already
        // stored.
        layoutMultiRow()
    }

    fun setAverageSpace(isAverageSpace: Boolean) {
        this.averageSpace = isAverageSpace
    }

    fun setClickEnable(enable: Boolean) {
        this.clickEnable = enable
    }

    fun setClickRefreshLayout(isClickRefreshLayout: Boolean) {
        this.clickRefreshLayout = isClickRefreshLayout
    }

    fun setFixedHeight(height: Int) {
        this.fixedHeight = height
        // The layout is rebuilt straight away so the new height is applied to every cell.
        layoutMultiRow()
    }

    fun setMaxSize(
        size: Int,
        verticalSpaceDp: Int,
        horizontalSpaceDp: Int,
        columnNum: Int = 2,
        defaultSelect: Int = 0
    ) {
        // Nothing is relaid out here; values take effect on the next layout call.
        this.columnNum = columnNum
        this.verticalSpacePx = dpToPx(verticalSpaceDp)
        this.horizontalSpacePx = dpToPx(horizontalSpaceDp)
        this.itemCount = size
        this.selectedIndex = defaultSelect
    }

    /**
     * 设置选中下标并重新布局
     */
    fun setSelected(select: Int) {
        this.selectedIndex = select
        layoutMultiRow()
    }

    fun setSingleRowAverage(average: Boolean) {
        this.singleRowAverage = average
    }

    /**
     * 下标从 0 开始； 返回值不能为空
     * currentPosition : 当前 view 的索引
     * selected：当前选中的索引
     */
    interface AutoAdapter {
        /**
         * selected lets the adapter style the view at currentPosition when it equals the
         * selection.
         */
        fun createView(currentPosition: Int, selected: Int): View
    }

}
