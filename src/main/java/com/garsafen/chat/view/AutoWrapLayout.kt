/*
 * Lays out adapter-created TextViews in rows that wrap at the view's width, with no limit on the
 * row count. onMeasure measures each child at its natural size and breaks the rows. It stretches
 * each row closed by an overflow to the full width by padding its children through
 * distributeExtraPadding. onLayout then places the children with the same break rule, reading the
 * widths set during measuring, and setAdapter replaces all children.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.garsafen.chat.R

class AutoWrapLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    var horizontalSpace = 10
    var verticalSpace = 10
    private var adapter: WrapAdapter? = null

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.autoWrap)
        horizontalSpace = arr.getDimension(R.styleable.autoWrap_horizontalSpace, horizontalSpace.toFloat()).toInt()
        verticalSpace = arr.getDimension(R.styleable.autoWrap_verticalSpace, verticalSpace.toFloat()).toInt()
        arr.recycle()
    }

    fun setAdapter(adapter: WrapAdapter) {
        this.adapter = adapter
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
        // If the first child alone overflows, onMeasure passes toIndex = fromIndex - 1, so num + 1
        // is zero; the resulting ArithmeticException is caught and printed, leaving the paddings
        // unchanged.
        try {
            val pad = extraPadding / (num + 1) / 2
            for (i in fromIndex..toIndex) {
                val view = getChildAt(i) as TextView
                val finalPadding = if (i == toIndex) {
                    (extraPadding - pad * num * 2) / 2
                } else pad
                // Padding is added to the view's current values, so each measure pass adds to what
                // earlier passes set.
                view.setPadding(view.paddingLeft + finalPadding, view.paddingTop, view.paddingRight + finalPadding, view.paddingBottom)
                view.measure(0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Same greedy row placement as onMeasure: a child whose right edge would pass the right
        // padding starts a new row below, offset by that child's height plus verticalSpace.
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
        val defaultSize = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val reqWidth = defaultSize - paddingLeft - paddingRight
        var reqHeight = paddingTop + paddingBottom
        val count = childCount
        if (count > 0) {
            var accWidth = 0
            var start = 0
            for (i in 0 until count) {
                val child = getChildAt(i) as TextView
                // Spec 0 is UNSPECIFIED, so measuredWidth is the child's own preferred width,
                // including any padding set earlier.
                child.measure(0, 0)
                val childWidth = child.measuredWidth
                if (i == 0) {
                    accWidth += childWidth
                    reqHeight += child.measuredHeight
                } else {
                    accWidth += horizontalSpace + childWidth
                }
                // On overflow the finished row start..i-1 is widened to fill reqWidth, and the
                // overflowing child opens the next row. For example, reqWidth 200, gap 10 and
                // widths 80, 90, 50 give extraPadding 20, which is 5 pixels per side on the first
                // two children.
                if (accWidth > reqWidth) {
                    reqHeight += verticalSpace + child.measuredHeight
                    val extraPadding = reqWidth - (accWidth - childWidth - horizontalSpace)
                    distributeExtraPadding(start, i - 1, extraPadding)
                    accWidth = child.measuredWidth
                    start = i
                }
            }
        }
        setMeasuredDimension(defaultSize, reqHeight)
    }

    interface WrapAdapter {
        val itemCount: Int

        fun onCreateTextView(index: Int): TextView
    }

}
