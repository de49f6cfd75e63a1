/*
 * A horizontal scroll view that measures its child at a fixed width equal to the space left inside
 * it. The child's height still follows its own layout height.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

class RemeasureHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {
    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // The child must carry margin layout params, or this cast throws ClassCastException.
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        val childHeightMeasureSpec = getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed, lp.height
        )

        val usedTotal = paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed
        // The width is forced to EXACTLY the parent size minus padding, margins and used width,
        // floored at 0. For example, a 400 px parent with 16 px padding on each side and 8 px
        // margins on each side gives 352 px.
        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                Math.max(
                    0,
                    MeasureSpec.getSize(parentWidthMeasureSpec) - usedTotal
                ),
                MeasureSpec.EXACTLY
            )
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }
}
