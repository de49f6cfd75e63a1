/*
 * Drawing settings for IRoundedView: zero radii and transparent colors mean no rounding, fill or
 * border; clickAlpha is the pressed alpha.
 */
package com.ixrivio.base.view.rounded

import android.graphics.Color

data class RoundedViewConfig(
    var radiusTopLeft: Float = 0f,
    var radiusTopRight: Float = 0f,
    var radiusBottomRight: Float = 0f,
    var radiusBottomLeft: Float = 0f,
    var backgroundColor: Int = Color.TRANSPARENT,
    var borderColor: Int = Color.TRANSPARENT,
    var borderSize: Float = 0f,
    var enableClickEffect: Boolean = false,
    var clickAlpha: Float = 0.7f
)
