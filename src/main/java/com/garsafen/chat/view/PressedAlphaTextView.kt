/*
 * A text view that dims itself while a finger is down and returns to full opacity on release or
 * cancel. Dimming can be switched off and its level changed at any time, and the touch result
 * always comes from the base view.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

class PressedAlphaTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {

    private var pressedAlphaEnabled: Boolean = true // 是否开启透明度通道
    private var pressAlphaVal: Float = 0.7f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pressedAlphaEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The level is applied exactly as set, since setPressAlphaVal does no range
                    // check.
                    alpha = pressAlphaVal
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    alpha = 1f
                }
            }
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
