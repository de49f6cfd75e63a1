/*
 * Draws a countdown string such as "01:23:45" as three rounded blocks, each holding up to two
 * characters, with separators in the gaps between them. setText splits the text at colons into a
 * list that alternates values and ":" entries, and onDraw reads values at even indices and
 * separators at odd ones. The constructor reads colors, font and block size from attributes.
 * onMeasure sizes the view to three blocks plus two gaps. Until setText receives text that is not
 * blank, the list is empty and nothing is drawn.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.garsafen.chat.R

class CustomCountdownTimeView : View {
    private var timeText = "00:00:00"
    /**
     * Holds the values interleaved with separators, for example [01, :, 23, :, 45]; it is cleared
     * before each split.
     */
    private val timeParts = arrayListOf<String>()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG) // 抗锯齿画笔
    private var timeFontColor = Color.parseColor("#FFFFFF")
    private var secondFontColor = Color.parseColor("#F33939")

    //分钟文字之间间距
    private var spacing = dpToPx(7f)

    //时间块背景色
    private var timeBlockColor = 0

    //时分秒文字大小
    private var timeFontSize = 0f

    //时分秒文字是否粗体
    private var timeFontBold = false

    //时间块宽
    private var timeBlockWidth = 0f

    //时间块高
    private var timeBlockHeight = 0f

    //时间块圆角
    private var timeBlockRadius = 0f

    fun setText(time: String?) {
        // Null or blank input is ignored and the previous text stays shown.
        if (time.isNullOrBlank()) {
            return
        }
        timeText = time
        timeParts.clear()
        splitTimeText()
        invalidate()
    }

    private fun splitTimeText() {
        // dropLastWhile removes trailing empty pieces, so "12:30:" gives [12, 30].
        var time = timeText.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (x in time.indices) {
            timeParts.add(time[x])
            // A separator goes only between values, never after the last one.
            if (x != time.size - 1) {
                timeParts.add(":")
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (timeParts.isEmpty()) {
            return
        }
        try {
            if (timeFontBold) {
                textPaint.typeface = Typeface.DEFAULT_BOLD
            }
            textPaint.textSize = timeFontSize
            var offset = 0f
            // Always three blocks. For "12:30" the list has three entries, so x = 2 reads index 4,
            // the outer catch ends drawing, and only two blocks appear.
            for (x in 0..2) {
                //画背景
                textPaint.color = timeBlockColor
                // 设置背景圆角矩形
                val rect = RectF(offset, 0f, offset + timeBlockWidth, timeBlockWidth)
                // The rect uses timeBlockWidth for its height as well, so every block is square.
                canvas.drawRoundRect(rect, timeBlockRadius, timeBlockRadius, textPaint)

                //画文字
                var timeText = timeParts[x * 2]
                if (timeText.length > 2) {
                    // Keeps the last two characters: "123" becomes "23".
                    timeText = timeText.substring(timeText.length - 2, timeText.length)
                }
                val bounds = Rect()
                textPaint.getTextBounds(timeText, 0, timeText.length, bounds)
                //文字居中
                val fmi = textPaint.fontMetrics
                // Baseline that centers the font's full top-to-bottom height within the block.
                val baseY1 = (rect.height() / 2 + (fmi.bottom - fmi.top) / 2 - fmi.bottom).toInt()
                //时分秒项居中
                val item1Y = baseY1 - bounds.bottom

                textPaint.color = timeFontColor
                // Centers the measured glyph bounds horizontally; subtracting bounds.left cancels
                // the glyph's left bearing.
                canvas.drawText(
                    timeText, offset + rect.width() / 2f - (bounds.width() / 2f) - bounds.left,
                    item1Y.toFloat(), textPaint
                )
                // After the third block, index x*2+1 is past the end, and this catch skips that
                // separator.
                try {
                    //画间隔文字
                    val intervalText = timeParts[x * 2 + 1]
                    val boundsInterval = Rect()
                    textPaint.getTextBounds(
                        intervalText, 0,
                        intervalText.length, boundsInterval
                    )

                    textPaint.color = secondFontColor
                    // Centers the separator within the 7dp gap that follows the block.
                    canvas.drawText(
                        intervalText, offset + rect.width() + (dpToPx(7f) - boundsInterval.width()) / 2f - boundsInterval.left,
                        item1Y.toFloat(), textPaint
                    )
                } catch (_: Exception) {
                }

                //偏移
                offset += rect.width() + dpToPx(7f)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The measure specs are ignored. Height comes from timeBlockHeight, which the constructor
     * reads from the width attribute.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            (timeBlockWidth * 3 + spacing * 2).toInt(),
            timeBlockHeight.toInt()
        )
    }

    /**
     * Uses the display density, so 7dp becomes 21 px at density 3.
     */
    fun dpToPx(dpVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal, context.resources.displayMetrics
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The other two constructors chain to this one; the style argument is not passed on, and super
     * receives 0.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        style: Int,
    ) : super(context, attrs, 0) {
        //时间块背景色
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCountdownTimeView)
        timeBlockColor = typedArray.getColor(
            R.styleable.CustomCountdownTimeView_timeBlockColor, Color.BLACK
        )
        timeFontColor = typedArray.getColor(
            R.styleable.CustomCountdownTimeView_timeFontColor, Color.BLACK
        )
        secondFontColor = typedArray.getColor(
            R.styleable.CustomCountdownTimeView_timeFontIntervalColor, Color.BLACK
        )
        // Each default here applies when the attribute is absent from the XML.
        timeFontSize = typedArray.getDimension(
            R.styleable.CustomCountdownTimeView_timeFontSize, dpToPx(12f)
        )

        timeFontBold = typedArray.getBoolean(
            R.styleable.CustomCountdownTimeView_timeFontBold, false
        )

        timeBlockWidth = typedArray.getDimension(
            R.styleable.CustomCountdownTimeView_timeBlockWidth, dpToPx(20f)
        )
        // This reads the timeBlockWidth attribute, so the height always equals the block width.
        timeBlockHeight = typedArray.getDimension(
            R.styleable.CustomCountdownTimeView_timeBlockWidth, dpToPx(20f)
        )

        timeBlockRadius = typedArray.getDimension(
            R.styleable.CustomCountdownTimeView_timeBlockRadius, dpToPx(4f)
        )
    }
}
