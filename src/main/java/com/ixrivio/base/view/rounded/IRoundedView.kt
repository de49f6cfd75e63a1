/*
 * Adds rounded clipping, background fill and a border to a View implementing it. Drawing uses the
 * temporary config when present, else the base config from XML. Callers must wrap content drawing
 * with onDrawBefore, which saves and clips the canvas, and onDrawAfter, which restores it and
 * strokes the border.
 */
package com.ixrivio.base.view.rounded

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixrivio.base.R

interface IRoundedView {
    var _config: RoundedViewConfig

    var _temporarilyConfig: RoundedViewConfig?

    private val view: View get() = this as View

    private val drawConfig: RoundedViewConfig get() = _temporarilyConfig ?: _config

    fun initRoundedRadius(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedView)
        // Each corner falls back to this radius: with radius 8dp and only top_left set to 0, the
        // top-left corner is square and the rest 8dp.
        val radius = a.getDimension(R.styleable.RoundedView_rounded_radius, 0f)
        _config = RoundedViewConfig(
            radiusTopLeft = a.getDimension(R.styleable.RoundedView_rounded_radius_top_left, radius),
            radiusTopRight = a.getDimension(R.styleable.RoundedView_rounded_radius_top_right, radius),
            radiusBottomRight = a.getDimension(R.styleable.RoundedView_rounded_radius_bottom_right, radius),
            radiusBottomLeft = a.getDimension(R.styleable.RoundedView_rounded_radius_bottom_left, radius),
            backgroundColor = a.getColor(R.styleable.RoundedView_rounded_background_color, _config.backgroundColor),
            borderColor = a.getColor(R.styleable.RoundedView_rounded_border_color, _config.borderColor),
            borderSize = a.getDimension(R.styleable.RoundedView_rounded_border_size, 0f),
            enableClickEffect = a.getBoolean(R.styleable.RoundedView_rounded_click_effect, false),
            clickAlpha = a.getFloat(R.styleable.RoundedView_rounded_click_alpha_value, _config.clickAlpha)
        )
        a.recycle()
        // Makes sure the draw pass runs, so rounding and border are painted even for views that
        // normally skip drawing.
        view.setWillNotDraw(false)
    }

    private fun roundedPath(config: RoundedViewConfig, inset: Float): Path {
        val rect = RectF(inset, inset, view.width - inset, view.height - inset)
        // An x and y radius per corner, in top-left, top-right, bottom-right, bottom-left order,
        // as addRoundRect expects.
        val radii = floatArrayOf(
            config.radiusTopLeft, config.radiusTopLeft, config.radiusTopRight, config.radiusTopRight,
            config.radiusBottomRight, config.radiusBottomRight, config.radiusBottomLeft, config.radiusBottomLeft
        )
        return Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
    }

    fun onDrawBefore(canvas: Canvas) {
        val config = drawConfig
        val path = roundedPath(config, 0f)
        canvas.save()
        canvas.clipPath(path)
        // Zero, the transparent default, skips the fill.
        if (config.backgroundColor != 0) {
            canvas.drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = config.backgroundColor })
        }
    }

    fun onDrawAfter(canvas: Canvas) {
        // Restoring first means the border is stroked outside the clip.
        canvas.restore()
        val config = drawConfig
        if (config.borderSize > 0f && config.borderColor != 0) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = config.borderSize
                color = config.borderColor
            }
            // A stroke is centered on its path, so insetting by half keeps it inside: borderSize 4
            // covers 0 to 4 px from each edge.
            canvas.drawPath(roundedPath(config, config.borderSize / 2), paint)
        }
    }

    fun setRoundedRadius(radius: Number) {
        val r = radius.toFloat()
        // Copies the current draw config, so an earlier setBorder change is kept.
        _temporarilyConfig = drawConfig.copy(radiusTopLeft = r, radiusTopRight = r, radiusBottomRight = r, radiusBottomLeft = r)
        view.setWillNotDraw(false)
        view.invalidate()
    }

    fun setBorder(@ColorRes backgroundColor: Int, @ColorInt borderColor: Int?, borderSize: Number?) {
        // The value is first read as a color resource; if none exists it is used as a color
        // integer.
        val background = try {
            ContextCompat.getColor(view.context, backgroundColor)
        } catch (e: Resources.NotFoundException) {
            backgroundColor
        }
        _temporarilyConfig = drawConfig.copy(
            backgroundColor = background,
            borderColor = borderColor ?: 0,
            borderSize = borderSize?.toFloat() ?: 0f
        )
        view.setWillNotDraw(false)
        view.invalidate()
    }
}
