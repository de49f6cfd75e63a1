/*
 * TextView drawn through IRoundedView, so its content is clipped to rounded corners with optional
 * fill and border, and it dims while pressed when the click effect is on.
 */
package com.ixrivio.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

open class RoundedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr), IRoundedView {

    override var _temporarilyConfig: RoundedViewConfig? = null
    /**
     * Initialized before the init block because initRoundedRadius reads defaults from _config.
     */
    override var _config: RoundedViewConfig = RoundedViewConfig()

    init {
        attrs?.let {
            initRoundedRadius(context, it)
        }
    }

    override fun draw(canvas: Canvas) {
        onDrawBefore(canvas)
        super.draw(canvas)
        onDrawAfter(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Reads _config, not the temporary config, so runtime setters don't change the press
        // effect.
        if (_config.enableClickEffect) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> alpha = _config.clickAlpha
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> alpha = 1.0f
            }
        }
        return super.onTouchEvent(event)
    }
}
