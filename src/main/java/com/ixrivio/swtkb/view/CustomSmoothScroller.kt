/*
 * Derives a RecyclerView smooth-scroll speed from a millisecond figure divided by screen density,
 * and accepts it wherever a LinearSmoothScroller is used.
 */
package com.ixrivio.swtkb.view

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class CustomSmoothScroller(context: Context?, val durationMillisecond: Float = 200F) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // This is milliseconds per pixel; 200 over 480 dpi gives about 0.42.
        return durationMillisecond / displayMetrics.densityDpi
    }

    override fun calculateTimeForScrolling(dx: Int): Int {
        return super.calculateTimeForScrolling(dx)
    }
}
