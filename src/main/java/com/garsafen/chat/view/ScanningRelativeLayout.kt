/*
 * A relative layout that sweeps a light image across its drawn children, clipped to a rounded
 * rectangle the size of the view. initResources decodes the light and builds the paints, and
 * onSizeChanged builds the mask and sets where the sweep ends. start posts the creation or restart
 * of an endless animator whose updates move translationX and request a redraw. dispatchDraw draws
 * the children, then draws the light into an offscreen layer and keeps only the part inside the
 * mask. stop cancels the animator and puts the light back off the left edge.
 */
package com.garsafen.chat.view

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes

import com.ixrivio.base.utils.dp2px
import com.garsafen.chat.R

class ScanningRelativeLayout : RelativeLayout {

    companion object {
        private fun beginAnimator(layout: ScanningRelativeLayout) {
            layout.run {
                // The animator is built only once, so the startX and endX captured in its
                // keyframes stay fixed even if the size changes later.
                if (animator == null) createAnimator() else if (animator!!.isRunning) animator!!.cancel()
                animator!!.start()
                isRunning = true
            }
        }
    }


    /**
     * The left edge of the light image in view pixels. It starts at minus the light's width, so
     * the light sits fully off the left edge.
     */
    private var translationX = 0F
    private var startX = 0F
    private var endX = 0F
    private var cornerRadius = 0
    private var maskBitmap: Bitmap? = null
    private var lightBitmap: Bitmap? = null
    private var bitmapPaint: Paint? = null
    private var maskPaint: Paint? = null
    private var xfermode: PorterDuffXfermode? = null
    private var animator: ValueAnimator? = null
    var isRunning = false

    @DrawableRes
    private var lightImageResId = 0

    /**
     * The light defaults to the built-in drawable and the corner radius stays 0.
     */
    constructor(context: Context?) : super(context) {
        lightImageResId = R.drawable.layount_light
        initResources()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes that are not set fall back to the built-in light drawable and a radius of 0.
        // lightImageResId must be set before initResources decodes it.
        context.obtainStyledAttributes(attrs, R.styleable.ScanningRelativeLayout).run {
            lightImageResId =
                getResourceId(
                    R.styleable.ScanningRelativeLayout_layoutLightImage,
                    R.drawable.layount_light
                )
            cornerRadius =
                getDimensionPixelOffset(R.styleable.ScanningRelativeLayout_layoutRadius, 0)
            recycle()
        }
        initResources()
    }


    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.run {
            // The light is stretched to the view's height on each frame while keeping its own
            // width.
            val light =
                Bitmap.createScaledBitmap(lightBitmap!!, lightBitmap!!.width, measuredHeight, true)
            val count = saveLayer(
                0F,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                bitmapPaint,
                Canvas.ALL_SAVE_FLAG
            )
            // With DST_IN, the mask keeps the light only where the rounded rectangle is opaque, so
            // the corners are trimmed. Resetting the xfermode afterwards keeps the next frame's
            // light drawing normal. maskBitmap must already exist, which needs onSizeChanged to
            // have seen a positive size.
            drawBitmap(light, translationX, 0f, bitmapPaint)
            bitmapPaint!!.xfermode = xfermode
            drawBitmap(maskBitmap!!, 0F, 0f, bitmapPaint)
            bitmapPaint!!.xfermode = null
            canvas.restoreToCount(count)
        }
    }

    private fun initResources() {
        lightBitmap = BitmapFactory.decodeResource(resources, lightImageResId)
        startX = (-lightBitmap!!.width.toFloat())
        translationX = startX
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isFilterBitmap = true
        }

        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            style = Paint.Style.FILL
            color = Color.WHITE
            isFilterBitmap = true

        }

        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }


    private fun createMaskBitmap() {
        // A zero or negative size leaves any earlier mask in place.
        if (this.width <= 0 || this.height <= 0) return
        maskBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        Canvas(maskBitmap!!).drawRoundRect(
            RectF(0F, 0F, width.toFloat(), height.toFloat()),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            maskPaint!!
        )

    }


    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        createMaskBitmap()
        endX = width.toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.run { if (isRunning) cancel() }
    }

    /**
     * The animator start is deferred through the view's message queue. Until onSizeChanged runs,
     * endX is still 0.
     */
    fun start() {
        post { beginAnimator(this) }
    }

    fun stop() {
        animator?.run { if (isRunning) cancel() }
        // Resetting the offset and redrawing hides the light straight away.
        translationX = startX
        postInvalidate()
        isRunning = false
    }


    fun createAnimator() {
        // The light holds at startX for the first 83% of each interpolated 2400 ms cycle, then
        // sweeps to endX. A ValueAnimator has no target, so the value is read back through
        // animatedValue in updateTranslation.
        animator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofKeyframe(
                TRANSLATION_X,
                Keyframe.ofFloat(0F, startX),
                Keyframe.ofFloat(.83F, startX),
                Keyframe.ofFloat(1F, endX)
            )

        )
        animator?.run {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 2400L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                updateTranslation(this@ScanningRelativeLayout, it)
            }
        }
    }

    private fun updateTranslation(
        layout: ScanningRelativeLayout,
        animation: ValueAnimator
    ) {
        layout.translationX = animation.animatedValue as Float
        layout.postInvalidate()
    }
}
