/*
 * Turns two-finger movement into rotation steps. Each MOVE takes the slope of the line through
 * pointers 0 and 1 and compares its angle with the previous slope. It then reports the change,
 * plus the midpoint of the two pointers, to the listener. A pointer going down or up while exactly
 * two are present resets the reference slope.
 */
package com.garsafen.chat.view

import android.view.MotionEvent

import kotlin.math.atan

class RotateGestureDetector(private val listener: OnRotateListener) {

    companion object

    private var firstX: Float = 0.toFloat()
    private var firstY: Float = 0.toFloat()
    private var secondX: Float = 0.toFloat()
    private var secondY: Float = 0.toFloat()
    private var prevSlope: Float = 0.toFloat()
    private var currentSlope: Float = 0.toFloat()


    // Get Slope between two pointers
    private fun calculateSlope(event: MotionEvent): Float {
        firstX = event.getX(0)
        firstY = event.getY(0)

        secondX = event.getX(1)
        secondY = event.getY(1)

        // A zero x difference gives an infinite slope, which atan maps to ±90°. If both
        // differences are zero the result is NaN, and a NaN angle fails the 120° check, so it is
        // not reported.
        return (secondY - firstY) / (secondX - firstX)
    }

    fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount == 2) {
                // Calculate current slope for reference in next MOVE event
                prevSlope = calculateSlope(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount > 1) {
                    currentSlope = calculateSlope(event)
                    val angleDiff =
                        Math.toDegrees(atan(currentSlope.toDouble())) - Math.toDegrees(
                            atan(
                                prevSlope.toDouble()
                            )
                        )
                    // Because atan folds angles into -90..90, the line crossing vertical looks
                    // like a jump of almost 180°. For example, slope 20 gives about 87.1° and
                    // slope -20 gives about -87.1°, a jump of about -174°, which this check drops.
                    if (Math.abs(angleDiff) <= 120) {
                        listener.onRotate(
                            angleDiff.toFloat(),
                            (firstX + secondX) / 2,
                            (firstY + secondY) / 2
                        )
                    }
                    prevSlope = currentSlope
                }
            }
        }
    }

}
