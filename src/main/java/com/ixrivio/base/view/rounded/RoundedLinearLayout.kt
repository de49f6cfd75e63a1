/*
 * A LinearLayout that reads rounding settings from its XML attributes when it is constructed and
 * wraps all of its drawing between the IRoundedView onDrawBefore and onDrawAfter hooks.
 */
package com.ixrivio.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

open class RoundedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IRoundedView {

    override var _temporarilyConfig: RoundedViewConfig? = null
    override var _config: RoundedViewConfig = RoundedViewConfig()

    init {
        // Views created in code pass no attrs, so they keep the default RoundedViewConfig.
        attrs?.let {
            initRoundedRadius(context, it)
        }
    }

    override fun draw(canvas: Canvas) {
        onDrawBefore(canvas)
        super.draw(canvas)
        onDrawAfter(canvas)
    }
}
