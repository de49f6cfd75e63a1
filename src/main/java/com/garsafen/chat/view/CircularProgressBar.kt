/*
 * Draws a ring with a progress arc and optional centered text, configured from XML attributes that
 * are read once in init. init copies the attributes into fields and from there into three paints.
 * onSizeChanged sets the arc bounds, inset by half the stroke width. onDraw draws the full
 * background circle, then an arc sized by progress/maxProgress from a start position picked by
 * startAngle, then the text. Setting progress clamps the value and redraws.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.garsafen.chat.R

class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 最大进度值
    private var maxProgress: Float = 100f

    // 当前进度值
    private var currentProgress: Float = 0f
    /**
     * Clamps to [0, maxProgress]: with a max of 100, setting 150 gives 100 and setting -5 gives 0.
     * The XML value read in init is stored without this clamp.
     */
    var progress: Float
        get() = currentProgress
        set(value) {
            currentProgress = if (value > maxProgress) maxProgress else if (value < 0) 0f else value
            invalidate()
        }

    // 圆环背景颜色
    private var circleBackgroundColor: Int = Color.GRAY

    // 进度条颜色
    private var progressColor: Int = Color.GREEN

    // 圆环宽度
    private var circleWidth: Int = 20

    // 是否显示进度文字
    private var showProgressText: Boolean = true

    // 进度文字颜色
    private var progressTextColor: Int = Color.BLACK

    // 进度文字大小
    private var progressTextSize: Int = 50

    // 进度条起始角度（0-360）
    private var startAngle: Int = 0

    private val circlePaint: Paint = Paint()
    private val progressPaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private val arcBounds: RectF = RectF()

    init {
        // 从attrs获取自定义属性
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.CircularProgressBar,
                0, 0
            )
            try {
                maxProgress = typedArray.getFloat(R.styleable.CircularProgressBar_maxProgress, 100f)
                currentProgress = typedArray.getFloat(R.styleable.CircularProgressBar_progress, 0f)
                circleBackgroundColor =
                    typedArray.getColor(R.styleable.CircularProgressBar_circleBackgroundColor, Color.GRAY)
                progressColor = typedArray.getColor(R.styleable.CircularProgressBar_progressColor, Color.GREEN)
                circleWidth = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_circleWidth, 20)
                showProgressText = typedArray.getBoolean(R.styleable.CircularProgressBar_showProgressText, true)
                progressTextColor = typedArray.getColor(R.styleable.CircularProgressBar_progressTextColor, Color.BLACK)
                progressTextSize = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_progressTextSize, 50)
                startAngle = typedArray.getInt(R.styleable.CircularProgressBar_startAngle, 0)
            } finally {
                // Recycling in finally releases the TypedArray even if one of the reads throws.
                typedArray.recycle()
            }
        }

        // 初始化画笔
        circlePaint.apply {
            color = circleBackgroundColor
            style = Paint.Style.STROKE
            // Both paints use the same stroke width, so the arc lies exactly over the ring.
            strokeWidth = circleWidth.toFloat()
            isAntiAlias = true
        }

        progressPaint.apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = circleWidth.toFloat()
            // Round caps extend each end of the arc by half the stroke beyond the exact sweep.
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        textPaint.apply {
            color = progressTextColor
            textSize = progressTextSize.toFloat()
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景圆
        canvas.drawArc(arcBounds, 0f, 360f, false, circlePaint)

        // 计算进度角度
        val sweepAngle = 360 * progress / maxProgress

        // 根据起始角度调整进度条绘制的起始位置
        val adjustedStartAngle = when (startAngle) {
            // Canvas angles run clockwise from 3 o'clock, so -90 is 12 o'clock; only these four
            // values are mapped, and any other value falls back to the top.
            0 -> -90f  // 默认从顶部开始
            90 -> 0f   // 从右侧开始
            180 -> 90f // 从底部开始
            270 -> 180f // 从左侧开始
            else -> -90f
        }

        // 绘制进度条
        canvas.drawArc(arcBounds, adjustedStartAngle, sweepAngle, false, progressPaint)

        // 绘制进度文字
        if (showProgressText) {
            // The raw float is shown, not a share of maxProgress: 50 of 200 reads "50.0%".
            val progressText = "$progress%"
            val xPos = width / 2f
            // ascent is negative and descent positive, so subtracting their average centers the
            // glyphs on height/2.
            val yPos = (height / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2f)
            canvas.drawText(progressText, xPos, yPos, textPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算圆环的边界矩形（考虑圆环宽度）
        val padding = (circleWidth / 2)
        // The bounds take the full w and h, so a view that is not square draws an ellipse.
        arcBounds.set(
            padding.toFloat(),
            padding.toFloat(),
            (w - padding).toFloat(),
            (h - padding).toFloat()
        )
    }
}
