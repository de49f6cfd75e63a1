/*
 * Draws a horizontal line from the left to the right edge across the vertical middle of a
 * TextView, over the text. Color and thickness come from XML attributes with the field values as
 * fallbacks; setLIneHeight changes thickness afterwards.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.chat.R

class ObliqueStrikeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    // 划线颜色，默认值
    var dividerColor: Int = -6842473

    // 划线宽度，默认值
    var lineWidth: Float = 2f

    // 划线画笔
    private var linePaint: Paint? = null

    init {
        initFromAttributes(context, attrs)
    }

    /**
     * 初始化相关属性
     */
    fun initFromAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ObliqueStrikeTextView)
        dividerColor = attributes.getColor(R.styleable.ObliqueStrikeTextView_dividerColor, dividerColor)
        lineWidth = attributes.getDimension(R.styleable.ObliqueStrikeTextView_lineWidth, lineWidth)
        attributes.recycle()
        // The paint is built once here, so later assignments to dividerColor or lineWidth do not
        // reach it; only setLIneHeight updates the paint.
        linePaint = Paint()
        linePaint!!.color = dividerColor
        linePaint!!.strokeWidth = lineWidth
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A thickness of zero or less draws nothing.
        if (lineWidth > 0f) {
            canvas.drawLine(0f, (height / 2f), width.toFloat(), (height / 2f), linePaint!!)
        }
    }

    fun setLIneHeight(pixels: Float) {
        this.lineWidth = pixels
        linePaint!!.strokeWidth = pixels
        invalidate()
    }

}
