/*
 * Reports a short, nearly still touch as a tap at its lift-off point: the time and position of
 * ACTION_DOWN are stored, and on ACTION_UP the callback fires only if under 200 ms have passed and
 * the finger moved less than 10 pixels.
 */
package com.garsafen.chat.service.model

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class RecycleOnTouchImpl(private val positionCallBack: (x: Float, y: Float) -> Unit) :
    View.OnTouchListener {
    /**
     * Milliseconds, compared against System.currentTimeMillis deltas.
     */
    private val maxClickDuration = 200
    /**
     * Pixels in the view's own coordinates, since event.x and event.y are view-relative.
     */
    private val maxClickDistance = 10
    private var downTime: Long = 0
    private var downX: Float = 0f
    private var downY: Float = 0f
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val clickDuration = System.currentTimeMillis() - downTime
                // Straight-line distance; for example, down at (0,0) and up at (6,8) gives exactly
                // 10, which is not below the limit, so no tap.
                val clickDistance = Math.sqrt(
                    Math.pow((event.x - downX).toDouble(), 2.0) +
                            Math.pow((event.y - downY).toDouble(), 2.0)
                )
                if (clickDuration < maxClickDuration && clickDistance < maxClickDistance) {
                    positionCallBack(event.x, event.y)
                }
            }
        }
        // Never consumes, so the view's own touch handling still runs; ACTION_UP reaches this
        // listener only if the view keeps the gesture after ACTION_DOWN.
        return false
    }

}
