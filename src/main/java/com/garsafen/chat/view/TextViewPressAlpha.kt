/*
 * Gives a TextView press feedback by dimming it while a touch is down and restoring full opacity
 * when the touch ends.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

class TextViewPressAlpha @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : TextView(context, attrs, defStyle) {

    private var pressedAlphaEnabled: Boolean = true
    private var pressAlphaVal = 0.7f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN dims the view and UP or CANCEL restores it. The event always goes on to
        // TextView, so clicks still fire.
        if (pressedAlphaEnabled) when (event.action) {
            MotionEvent.ACTION_DOWN -> this.alpha = pressAlphaVal
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> this.alpha = 1f
        }
        return super.onTouchEvent(event)
    }

    fun setPressAlphaVal(pressAlphaVal: Float) {
        this.pressAlphaVal = pressAlphaVal
    }

    fun setPressedAlpha(isPressedAlpha: Boolean) {
        pressedAlphaEnabled = isPressedAlpha
    }
}
