/*
 * Draws a filled, anti-aliased triangle that spans the view's bounds and points in one of four
 * directions set by the triangleOrientation attribute. The colour comes from the attribute, the
 * property or a data-binding adapter, and a change repaints the view.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.garsafen.chat.R

class TriangleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,  defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint: Paint by lazy { Paint() }
    private val path: Path by lazy { Path() }

    var triangleColor = 0xFF000000.toInt()
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private var orientation = 0

    companion object {

        /**
         * Lets data-binding layouts set the colour through the property setter, so the view
         * redraws.
         */
        @BindingAdapter("triangleColor")
        @JvmStatic
        fun triangleColor(imageView: TriangleView, @ColorInt color: Int) {
            imageView.triangleColor = color
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
        triangleColor = ta.getColor(R.styleable.TriangleView_triangleColor, 0xFF979797.toInt())
        orientation = ta.getInt(R.styleable.TriangleView_triangleOrientation, 0)
        paint.color = triangleColor
        paint.isAntiAlias = true
        ta.recycle()
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // The path is reused on every draw, so it must be cleared or earlier triangles would pile
        // up.
        path.reset()
        // 0 points up, 1 down, 2 left and 3 right; any other value leaves the path empty, so
        // nothing is drawn. For a 20 by 10 view, 0 gives corners (0,10), (10,0) and (20,10).
        when (orientation) {
            0 -> {
                path.moveTo(0f, height)
                path.lineTo(width / 2, 0f)
                path.lineTo(width, height)
            }
            1 -> {
                path.moveTo(0f, 0f)
                path.lineTo(width, 0f)
                path.lineTo(width / 2, height)
            }
            2 -> {
                path.moveTo(0f, height / 2)
                path.lineTo(width, 0f)
                path.lineTo(width, height)
            }
            3 -> {
                path.moveTo(0f, 0f)
                path.lineTo(0f, height)
                path.lineTo(width, height / 2)
            }
        }
        path.close()
        canvas.drawPath(path, paint)
    }
}
