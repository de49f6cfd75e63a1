/*
 * Arranges TextViews created by a WrapAdapter in left-to-right rows that wrap at the measured
 * width. Each row that is closed by an overflow is justified with extra horizontal padding, while
 * the final row keeps its natural widths. onMeasure breaks the rows and pads them through
 * distributeExtraPadding, first restoring the paddings saved in basePaddings so that passes do not
 * compound, and onLayout places the children with the same break rule. Once more than `lines` rows
 * are needed, onMeasure sets both flags and requests layout; measureColumns and layoutColumns then
 * arrange the items into exactly `lines` rows that grow sideways. setAdapter rebuilds the children
 * and returns to row mode.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller
import android.widget.TextView
import com.garsafen.chat.R
import java.util.WeakHashMap

class AutoVerticalWrapLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    var horizontalSpace = 10
    var verticalSpace = 10
    private var adapter: WrapAdapter? = null

    private var scroller: Scroller? = null
    /**
     * Row limit from the lines attribute; column mode computes i % lines and takes min/max over a
     * list of this size, so it needs at least 1.
     */
    var lines = 2
    private val lineWidths = mutableListOf<Int>()
    /**
     * Each child's original left and right padding, saved on its first justification; weak keys do
     * not keep removed children alive.
     */
    private val basePaddings = WeakHashMap<View, Pair<Int, Int>>()
    // Set once the rows overflow `lines`; children are then laid out column-wise
    private var useColumnLayout = false
    /**
     * Set in the same step as useColumnLayout, when a pass needs more than `lines` rows; only
     * setAdapter clears it.
     */
    private var isGreaterThanLines = false

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.AutoVerticalWrapLayout)
        horizontalSpace = arr.getDimension(R.styleable.AutoVerticalWrapLayout_horizontal_space, horizontalSpace.toFloat()).toInt()
        verticalSpace = arr.getDimension(R.styleable.AutoVerticalWrapLayout_vertical_space, verticalSpace.toFloat()).toInt()
        lines = arr.getInt(R.styleable.AutoVerticalWrapLayout_lines, lines)
        arr.recycle()
        scroller = Scroller(context)
    }

    fun getIsGreaterThanLines(): Boolean = isGreaterThanLines

    /**
     * Clears both flags so the new items are measured in row mode first.
     */
    fun setAdapter(adapter: WrapAdapter) {
        this.adapter = adapter
        useColumnLayout = false
        isGreaterThanLines = false
        removeAllViews()
        val num = adapter.itemCount
        "num=$num".logd()
        for (i in 0 until num) {
            val child = adapter.onCreateTextView(i)
            "num=$i".logd()
            addView(child)
        }
    }

    // Spreads the leftover row width as horizontal padding over the children fromIndex..toIndex
    fun distributeExtraPadding(fromIndex: Int, toIndex: Int, extraPadding: Int) {
        val num = toIndex - fromIndex
        // Example: fromIndex 0, toIndex 2, extraPadding 35 gives pad 35/3/2 = 5 per side for the
        // first two views, and the last gets (35 - 20)/2 = 7, absorbing part of the integer
        // remainder.
        val pad = extraPadding / (num + 1) / 2
        for (i in fromIndex..toIndex) {
            val view = getChildAt(i) as TextView
            val finalPadding = if (i == toIndex) {
                (extraPadding - pad * num * 2) / 2
            } else pad
            // Saved once, so later passes add padding to the original values rather than to
            // already widened ones.
            val base = basePaddings.getOrPut(view) { view.paddingLeft to view.paddingRight }
            view.setPadding(base.first + finalPadding, view.paddingTop, base.second + finalPadding, view.paddingBottom)
            view.measure(0, 0)
        }
    }

    fun measureColumns() {
        var reqHeight = paddingTop + paddingBottom
        val reqWidth = paddingLeft + paddingEnd
        lineWidths.clear()
        repeat(lines) { lineWidths.add(0) }
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i) as TextView
                child.measure(0, 0)
                var top = child.measuredHeight
                val width = child.measuredWidth
                if (i < lines) {
                    lineWidths[i] = width
                    if (i != 0) {
                        top += verticalSpace
                    }
                    reqHeight += top
                } else if (i < childCount - 1) {
                    val j = i % lines
                    lineWidths[j] = lineWidths[j] + width + horizontalSpace
                } else {
                    val minWidth = lineWidths.min()!!
                    val index = lineWidths.indexOf(minWidth)
                    val newWidth = minWidth + width + horizontalSpace
                    lineWidths[index] = newWidth
                }
            }

        }
        val max = lineWidths.max()!!
        val reqWidth2 = reqWidth + max + horizontalSpace
        setMeasuredDimension(reqWidth2, reqHeight)
    }

    /**
     * widths holds each row's right edge; the first `lines` children are stacked at the left
     * padding, and later ones are placed after their row's edge plus horizontalSpace.
     */
    fun layoutColumns() {
        val widths = mutableListOf<Int>()
        repeat(lines) { widths.add(0) }
        val childCount = childCount
        var left = paddingLeft
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            if (i < lines) {
                left = paddingLeft
                child.layout(left, top, left + childWidth, top + childHeight)
                top += childHeight + verticalSpace
                val right = left + childWidth
                widths[i] = right
            } else if (i < childCount - 1) {
                val j = i % lines
                if (j == 0) {
                    top = paddingTop
                }
                left = widths[j] + horizontalSpace
                val right = left + childWidth
                child.layout(left, top, right, top + childHeight)
                top += childHeight + verticalSpace
                widths[j] = right
            } else {
                val minRight = widths.min()!!
                val i2 = widths.indexOf(minRight)
                top = if (i2 == 0) {
                    paddingTop
                } else {
                    // The y assumes every row above is as tall as this last child: i2 = 1, height
                    // 40 and gap 10 put it at paddingTop + 50.
                    paddingTop + (childHeight + verticalSpace) * i2
                }
                left = minRight + horizontalSpace
                val right = left + childWidth
                child.layout(left, top, right, top + childHeight)
                widths[i2] = right
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (useColumnLayout) {
            layoutColumns()
            return
        }
        val requireWidth = measuredWidth - paddingRight
        val count = childCount
        var left = paddingLeft
        var top = paddingTop
        for (i in 0 until count) {
            val child = getChildAt(i) as TextView
            val childWidth = child.measuredWidth
            if (left + childWidth > requireWidth) {
                left = paddingLeft
                top += child.measuredHeight + verticalSpace
            }
            val right = left + child.measuredWidth
            val bottom = top + child.measuredHeight
            child.layout(left, top, right, bottom)
            left += horizontalSpace + childWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (useColumnLayout) {
            measureColumns()
            return
        }
        val defaultSize = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val reqWidth = defaultSize - paddingLeft - paddingRight
        var reqHeight = paddingTop + paddingBottom
        val count = childCount
        if (count > 0) {
            var line = 1
            var accWidth = 0
            var start = 0
            for (i in 0 until count) {
                val child = getChildAt(i) as TextView
                // Restores the saved padding so row breaks come from natural widths on every pass.
                basePaddings[child]?.let { child.setPadding(it.first, child.paddingTop, it.second, child.paddingBottom) }
                child.measure(0, 0)
                val childWidth = child.measuredWidth
                if (i == 0) {
                    accWidth += childWidth
                    reqHeight += child.measuredHeight
                } else {
                    accWidth += horizontalSpace + childWidth
                }
                // Example: reqWidth 200, gap 10, widths 80, 90, 50: accWidth hits 240 at the third
                // child, the closed row spans 180, and extraPadding 20 gives children 0 and 1 five
                // pixels per side.
                if (accWidth > reqWidth) {
                    if (line == lines) {
                        isGreaterThanLines = true
                    }
                    line++
                    reqHeight += verticalSpace + child.measuredHeight
                    val extraPadding = reqWidth - (accWidth - childWidth - horizontalSpace)
                    // If the first child alone overflows, i equals start and there is no earlier
                    // row to pad.
                    if (i > start) distributeExtraPadding(start, i - 1, extraPadding)
                    accWidth = child.measuredWidth
                    // The extra row is subtracted from the height again and column mode applies on
                    // the requested pass; this loop still runs to the end.
                    if (line > lines) {
                        reqHeight -= verticalSpace + child.measuredHeight
                        useColumnLayout = true
                        requestLayout()
                    }
                    start = i
                }
            }
        }
        setMeasuredDimension(defaultSize, reqHeight)
    }

    fun setAdapter(adapter: WrapAdapter, params: ViewGroup.LayoutParams) {
        this.adapter = adapter
        useColumnLayout = false
        isGreaterThanLines = false
        removeAllViews()
        val num = adapter.itemCount
        "num=$num".logd()
        for (i in 0 until num) {
            val child = adapter.onCreateTextView(i)
            "num=$i".logd()
            addView(child, params)
        }
    }

    interface WrapAdapter {
        val itemCount: Int

        fun onCreateTextView(index: Int): TextView
    }

}
