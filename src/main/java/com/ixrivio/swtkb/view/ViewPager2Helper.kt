/*
 * Moves a ViewPager2 to a page, either jumping at once or scrolling its inner RecyclerView with a
 * CustomSmoothScroller paced by durationMillisecond.
 */
package com.ixrivio.swtkb.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPager2Helper {
    fun setCurrentItem(
        viewPager2: ViewPager2,
        durationMillisecond: Float = 80F,
        position: Int,
        smooth: Boolean = true
    ) {
        if (smooth) {
            val recyclerView = viewPager2.getChildAt(0) as RecyclerView
            val layoutManager = recyclerView.layoutManager
            if (layoutManager == null) {
                // Without a layout manager it falls back to the pager's own setCurrentItem, which
                // scrolls smoothly at its default speed.
                viewPager2.setCurrentItem(position)
                return
            }
            val linearSmoothScroller: RecyclerView.SmoothScroller =
                CustomSmoothScroller(viewPager2.context, durationMillisecond)
            linearSmoothScroller.targetPosition = position
            // Scrolling the RecyclerView directly bypasses ViewPager2's own animation, so the
            // custom pace applies.
            layoutManager.startSmoothScroll(linearSmoothScroller)
        } else {
            viewPager2.setCurrentItem(position, false)
        }
    }
}
